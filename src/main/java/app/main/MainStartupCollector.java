/*
 * Suspend lambda that emits a single Boolean.FALSE into the view model's sideEvents flow and then
 * finishes with Unit. The label field is the resume point: 0 emits, and 1 resumes after the emit
 * suspended and goes straight to the end.
 */
package app.main;

import com.bumptech.glide.c_2;
import com.tallator.zone.ui.main.MainAct;

import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class MainStartupCollector extends SuspendLambda implements Function2 {
   public int label;
   public final MainAct activity;

   public MainStartupCollector(MainAct activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new MainStartupCollector(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Returns invokeSuspend's own result, so the caller sees COROUTINE_SUSPENDED while the emit
      // waits and Unit afterwards.
      return ((MainStartupCollector) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            MainViewModel viewModel = this.activity.getViewModel();
            Boolean value = Boolean.FALSE;
            this.label = 1;
            // sideEvents has no replay and no buffer, so emit suspends until every current
            // subscriber has taken the value; with no subscribers it returns at once and the value
            // is lost.
            if (viewModel.sideEvents.emit(value, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException(c_2.r(""));
      }

      return Unit.INSTANCE;
   }
}

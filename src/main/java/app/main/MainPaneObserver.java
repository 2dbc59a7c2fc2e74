/*
 * Suspend lambda that collects the view model's loadingState and passes each int to a
 * MainVisibilityCollector in mode 0, which turns it into the view pager's current page. The label
 * field is the resume point: 0 starts collecting, 1 resumes after collect suspended.
 */
package app.main;

import com.bumptech.glide.c_2;
import com.tallator.zone.ui.main.MainAct;

import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import errors.NothingValueException;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class MainPaneObserver extends SuspendLambda implements Function2 {
   public int label;
   public final MainAct activity;

   public MainPaneObserver(MainAct activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new MainPaneObserver(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ((MainPaneObserver) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      // The caller always gets COROUTINE_SUSPENDED, whatever invokeSuspend returned.
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            MainViewModel viewModel = this.activity.getViewModel();
            MainVisibilityCollector collector = new MainVisibilityCollector(this.activity, 0);
            this.label = 1;
            // loadingState starts at 0, so the first collected value moves the pager to page 0
            // without animation.
            if (viewModel.loadingState.collect(collector, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default:
            // Any label other than 0 or 1 means a resume in a state this lambda never sets.
            throw new IllegalStateException(c_2.r(""));
      }

      // A state flow's collect never returns normally, so this throw only marks the end as having
      // no value.
      throw new NothingValueException(0);
   }
}

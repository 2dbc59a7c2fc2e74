/*
 * Suspend lambda that starts collecting one preference key through FlowPreferences.collect with a
 * MainEventHandler of kind 0, so each stored value selects a bottom navigation tab. The first step
 * always returns COROUTINE_SUSPENDED right after calling collect; a later resume with label 1
 * completes with Unit.
 */
package app.main;

import com.bumptech.glide.c_2;
import com.tallator.zone.ui.main.MainAct;

import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import prefs.FlowPreferences;
import kotlin.ResultKt;

public final class MainPrefObserver1 extends SuspendLambda implements Function2 {
   public int label;
   public final MainAct activity;

   public MainPrefObserver1(MainAct activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new MainPrefObserver1(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((MainPrefObserver1) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            FlowPreferences prefs = FlowPreferences.INSTANCE;
            String key = c_2.r("");
            MainEventHandler handler = new MainEventHandler(this.activity, 0);
            // Set before collect so that a resume from it enters case 1 instead of starting
            // collection again.
            this.label = 1;
            prefs.collect(key, handler, this);
            return suspended;
         case 1:
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         default:
            // Any other label is a resume in a state this lambda never sets.
            throw new IllegalStateException(c_2.r(""));
      }
   }
}

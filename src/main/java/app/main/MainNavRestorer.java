/*
 * Reads the first value of a saved tab preference once and selects the matching bottom navigation
 * item. It observes the key through FlowPreferences, removes that key from the cache, then
 * suspends on firstOrNull; on resume with label 1 the value arrives as the result argument and
 * falls through to the same selection step.
 */
package app.main;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;
import com.tallator.zone.ui.main.MainAct;

import runtime.Intrinsics;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import app.reader.binding.MainNavigationBinding;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import prefs.FlowPreferences;
import kotlin.ResultKt;

public final class MainNavRestorer extends SuspendLambda implements Function2 {
   public int label;
   public final MainAct activity;

   public MainNavRestorer(MainAct activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new MainNavRestorer(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Unlike the collecting observers, this returns what invokeSuspend returns:
      // COROUTINE_SUSPENDED while waiting, or Unit once the tab is set.
      return ((MainNavRestorer) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            FlowPreferences prefs = FlowPreferences.INSTANCE;
            String key = c_2.r("");
            this.label = 1;
            Flow flow = prefs.observe(key, true);
            prefs.cache.remove(key);
            // When this suspends, the value comes back through invokeSuspend with label 1 and
            // reaches the tab mapping below through the break.
            result = Intrinsics.firstOrNull(flow, this);
            if (result == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException(c_2.r(""));
      }

      Integer saved = (Integer) result;
      // Same mapping as MainEventHandler kind 0: null or any value but 1 selects qq, and 1 selects
      // qp; for example null becomes 0 and picks qq.
      int tab = saved != null ? saved.intValue() : 0;
      MainNavigationBinding binding = MainAct.access$getBinding(this.activity);
      binding.bottomNavigation.setSelectedItemId(tab == 1 ? R.id.qp : R.id.qq);
      return Unit.INSTANCE;
   }
}

/*
 * Coroutine body that collects the view model's events shared flow and hands each emitted page
 * position to an ActionHandler of kind 0. When the position matches, that handler offers the
 * current page's items for confirmation after a permission check. It follows the same two-state
 * pattern: state 0 starts collecting, state 1 is a resume, and a normal return ends in
 * NothingValueException.
 */
package app.actions;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.main.MainViewModel;
import errors.NothingValueException;
import kotlin.ResultKt;
import com.bumptech.glide.c_2;

import kotlin.Unit;

public final class ObserveStateFlowCoroutine extends SuspendLambda implements Function2 {
    public final BaseTabsFragment owner;
    public int state;

    public ObserveStateFlowCoroutine(BaseTabsFragment baseTabsFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = baseTabsFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ObserveStateFlowCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ((ObserveStateFlowCoroutine) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int initialTab = this.state;
        if (initialTab != 0) {
            if (initialTab != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            int tab = BaseTabsFragment.INITIAL_TAB;
            BaseTabsFragment baseTabsF = this.owner;
            MainViewModel mainViewModel = baseTabsF.getViewModel();
            ActionHandler actionHandler = new ActionHandler(baseTabsF, 0);
            // State is advanced before collect suspends, so a resume does not start a second
            // collector.
            this.state = 1;
            // This collector reads events, while ObserveLoadingFlowCoroutine reads pendingEvents.
            // A position sent here asks for confirmation, and one sent there asks for sharing.
            MutableSharedFlow flowHolder = mainViewModel.events;
            flowHolder.getClass();
            if (flowHolder.collect(actionHandler, this) == suspended) {
                return suspended;
            }
        }
        throw new NothingValueException(0);
    }
}

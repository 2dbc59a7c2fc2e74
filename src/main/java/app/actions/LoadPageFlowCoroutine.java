/*
 * Coroutine body that collects the tabbed fragment's loading state and feeds every value to an
 * ActionHandler of kind 2, which switches the toolbars and pager between the two modes. It is a
 * two-state machine: state 0 starts the collection, and state 1 is where a resumed run lands.
 */
package app.actions;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import errors.NothingValueException;
import kotlin.ResultKt;
import com.bumptech.glide.c_2;

import kotlin.Unit;

public final class LoadPageFlowCoroutine extends SuspendLambda implements Function2 {
    public final BaseTabsFragment owner;
    public int state;

    public LoadPageFlowCoroutine(BaseTabsFragment baseTabsFragment, Continuation continuation2) {
        super(2, continuation2);
        this.owner = baseTabsFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new LoadPageFlowCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScopeType, Object continuation2) {
        ((LoadPageFlowCoroutine) create((CoroutineScope) coroutineScopeType, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }


    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(object);
            BaseTabsFragment baseTabs = this.owner;
            StateFlow state = baseTabs.getLoadingState();
            ActionHandler handler = new ActionHandler(baseTabs, 2);
            // State is set to 1 before collect is called. When the suspended collection resumes,
            // this method then takes the state 1 branch instead of starting a second collection.
            this.state = 1;
            if (state.collect(handler, this) == singletons) {
                return singletons;
            }
            // Collecting a StateFlow ends only by cancellation or an exception, so a normal return
            // is signalled with NothingValueException.
            throw new NothingValueException(0);
        }

        // Any state other than 0 or 1 means the coroutine was resumed wrongly and is rejected with
        // IllegalStateException.
        if (i != 1) {
            throw new IllegalStateException(c_2.r(""));
        }

        ResultKt.throwOnFailure(object);
        throw new NothingValueException(0);
    }
}

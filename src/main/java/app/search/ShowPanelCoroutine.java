/*
 * Collects the shared view model's flow for tab 0 with a FragmentCollector tied to the search
 * fragment, for as long as the coroutine runs. State 0 starts the collection. State 1 is reached
 * only if the collect call resumes. Unless it suspends, the method ends by throwing, since it has
 * no normal result.
 */
package app.search;

import collectors.FragmentCollector;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambda;

import errors.NothingValueException;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import analytics.EventLogger;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ShowPanelCoroutine extends SuspendLambda implements Function2 {

    public final SearchFragment owner;
    /**
     * 0 before collecting and 1 once collection has started. Any other value makes invokeSuspend
     * throw.
     */
    public int state;

    public ShowPanelCoroutine(SearchFragment owner, Continuation continuation2) {
        super(2, continuation2);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowPanelCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowPanelCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                EventLogger logger = SearchFragment.logger;
                SearchFragment owner = this.owner;

                MutableSharedFlow panelRequests = (MutableSharedFlow) owner.getSharedViewModel().getTabFlow(0);
                FragmentCollector action = new FragmentCollector(owner, 5);
                // Set before collect so that a suspended collection resumes in case 1, which only
                // rethrows a failure.
                this.state = 1;
                MutableSharedFlow panelHost = (MutableSharedFlow) panelRequests;
                // SharedFlow.collect does not return normally, so only cancelling the calling
                // scope stops this coroutine.
                if (panelHost.collect(action, this) == suspended)
                    return suspended;
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                break;
            }
            default: {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
        }
        // Collecting never completes normally
        throw new NothingValueException(0);
    }
}

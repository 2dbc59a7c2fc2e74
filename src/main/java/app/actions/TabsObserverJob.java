package app.actions;

import ii.CoroutineScopeType;
import li.EventFlow;
import m0.UnreachableException;
import mh.Unit;
import qh.Continuation2;
import rh.CoroutineSingletons;
import s5.ResultUtils;
import sh.SuspendLambda;
import yh.Function2;

public final class TabsObserverJob extends SuspendLambda implements Function2 {
    public int label;
    public final BaseTabsFragment owner;

    public TabsObserverJob(BaseTabsFragment baseTabsFragment, Continuation2 continuation2) {
        this.owner = baseTabsFragment;
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new TabsObserverJob(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The collection never completes normally, so the caller always sees a suspended result.
        ((TabsObserverJob) create((CoroutineScopeType) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            BaseTabsFragment baseTabsFragment = this.owner;
            EventFlow flowHost = baseTabsFragment.getFlowHost();
            ActionHandler actionHandler = new ActionHandler(baseTabsFragment, 3);
            this.label = 1;
            flowHost.getClass();
            if (EventFlow.collect(flowHost, actionHandler, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultUtils.throwOnFailure(obj);
        }
        throw new UnreachableException(0);
    }
}

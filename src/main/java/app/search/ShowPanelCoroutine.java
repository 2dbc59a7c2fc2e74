package app.search;

import collectors.FragmentCollector;

import continuation.Continuation2;

import coroutine.SuspendLambda;

import errors.NothingValueException;

import flow.EventStream;
import flow.EventStreamImpl;

import function.Function2;

import intrinsics.CoroutineSingletons;

import lang.Unit;

import logging.EventLogger;

import result.ResultUtils;

import scope.CoroutineScopeType;

public final class ShowPanelCoroutine extends SuspendLambda implements Function2 {

    public final SearchFragment owner;
    public int state;

    public ShowPanelCoroutine(SearchFragment owner, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ShowPanelCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowPanelCoroutine) create((CoroutineScopeType) obj, (Continuation2) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0: {
                ResultUtils.throwOnFailure(obj);
                EventLogger logger = SearchFragment.logger;
                SearchFragment owner = this.owner;

                EventStream panelRequests = owner.getSharedViewModel().getEvents(0);
                FragmentCollector action = new FragmentCollector(owner, 5);
                this.state = 1;
                EventStreamImpl panelHost = (EventStreamImpl) panelRequests;
                if (EventStreamImpl.collect(panelHost, action, this) == suspended)
                    return suspended;
                break;
            }
            case 1: {
                ResultUtils.throwOnFailure(obj);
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

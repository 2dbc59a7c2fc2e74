/*
 * Sends the INIT event for the tracker's appId through AnalyticsTracker.dispatchTrack, then
 * flushes the tracker's queue. State 0 checks appId and starts the dispatch. State 1 is the
 * resumption after the dispatch suspended. Both paths then reach flushQueue, so the flush runs
 * only after the init dispatch has completed.
 */
package analytics;

import com.bumptech.glide.c_2;

import lambdas.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import events.AdEventType;

import kotlin.jvm.functions.Function2;

import runtime.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

public final class InitCoroutine extends SuspendLambda implements Function2 {
    public int state;
    public final AnalyticsTracker owner;

    public InitCoroutine(AnalyticsTracker analyticsTracker, Continuation continuation2) {
        super(2, continuation2);
        this.owner = analyticsTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new InitCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        AnalyticsTracker analyticsTracker = this.owner;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            String str = analyticsTracker.appId;
            // appId is a late-initialized property; if it is still null here, the method throws
            // UninitializedPropertyAccessException and the throw null after it is never reached.
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException(c_2.r(""));
                throw null;
            }
            AdEventType eventType = AdEventType.INIT;
            // Set before the suspending call so a resumption skips straight to the flush.
            this.state = 1;
            if (AnalyticsTracker.dispatchTrack(analyticsTracker, str, eventType, this) == coroutine_suspended7) {
                return coroutine_suspended7;
            }
        }
        // Reached both when the dispatch finished synchronously and after a resumption in state 1.
        analyticsTracker.flushQueue();
        return Unit.INSTANCE;
    }
}

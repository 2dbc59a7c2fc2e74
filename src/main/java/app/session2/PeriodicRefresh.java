/*
 * Coroutine body that runs a callback, asks the analytics tracker to fetch config if due, then
 * loops forever: flush the tracker's queue, wait delayMillis, run the callback, fetch again. It is
 * written as a state machine: step records where to resume, and each suspending call that returns
 * COROUTINE_SUSPENDED parks the coroutine until it is resumed with a result. The loop has no exit;
 * it stops only by cancellation or an exception.
 */
package app.session2;

import analytics.AnalyticsTracker;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

import lambdas.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PeriodicRefresh extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 before the first run, 1 after a config fetch, 2 after a delay.
     */
    public int step;
    public final Function0 callback;
    public final long delayMillis;

    public PeriodicRefresh(Function0 callback, long delayMillis, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per start keeps step at 0 for each run.
        return new PeriodicRefresh(callback, delayMillis, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PeriodicRefresh) create(((CoroutineScope) p1), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AnalyticsTracker tracker;
        switch (step) {
            case 0:
            // Resuming after a delay (step 2) takes the same path as the first run: callback, then
            // fetch, then the loop.
            case 2:
                ResultKt.throwOnFailure(result);
                callback.invoke();
                tracker = AnalyticsTracker.INSTANCE;
                // Set before the call so a suspended fetch resumes in case 1, which goes straight
                // to the loop.
                step = 1;
                if (tracker.fetchConfigIfDue(this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;

            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));

        }
        // Repeats flush, wait and refresh until suspended.
        while (true) {
            AnalyticsTracker.INSTANCE.flushQueue();
            // Recorded before the delay; on resume the switch reruns callback and fetch before
            // looping back to the flush.
            step = 2;
            if (DelayKt.delay(delayMillis, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            callback.invoke();
            tracker = AnalyticsTracker.INSTANCE;
            step = 1;
            if (tracker.fetchConfigIfDue(this) == coroutine_suspended) {
                return coroutine_suspended;
            }

        }
    }
}

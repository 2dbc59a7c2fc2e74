/*
 * Takes EventSyncer items from the tracker's eventQueue one at a time and lets each one sync its
 * pending events. It suspends whenever a sync suspends. Errors from take, from a sync or from a
 * resumed result are printed and the loop goes on. Without an error escaping, the method returns
 * only when a sync suspends, handing the suspended marker to its caller.
 */
package analytics;

import com.bumptech.glide.c_2;

import lambdas.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import app.sync.EventSyncer;

public final class EventQueueWorker extends SuspendLambda implements Function2 {
    /**
     * 0 before the first sync has suspended, 1 once a sync has suspended at least once.
     */
    public int state;
    public final AnalyticsTracker owner;

    public EventQueueWorker(AnalyticsTracker analyticsTracker, Continuation continuation2) {
        super(2, continuation2);
        this.owner = analyticsTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new EventQueueWorker(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventQueueWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            // On resumption a failed sync result is only printed, so one bad sync does not end the
            // worker.
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // blocks on the queue and handles each queued item, never finishing
        while (true) {
            try {
                EventSyncer eventSyncer = (EventSyncer) this.owner.eventQueue.take();
                // A null item is skipped without touching state.
                if (eventSyncer != null) {
                    // Set before the sync so a resumption enters the state-1 branch and then goes
                    // back into the loop.
                    this.state = 1;
                    if (eventSyncer.syncPendingEvents(this) == coroutine_suspended6) {
                        return coroutine_suspended6;
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}

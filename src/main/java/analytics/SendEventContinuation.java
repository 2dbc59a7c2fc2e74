/*
 * Continuation object for AnalyticsTracker.sendEvent. It keeps a tracker slot, the resume value
 * and the label. On resume it calls sendEvent again with the owner, null for the five other
 * arguments and itself, so the call continues from the saved label.
 */
package analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SendEventContinuation extends ContinuationImpl {
    public AnalyticsTracker tracker;
    public Object result;
    public int label;
    public final AnalyticsTracker owner;

    public SendEventContinuation(AnalyticsTracker analyticsTracker, Continuation continuation2) {
        super(continuation2);
        this.owner = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return AnalyticsTracker.sendEvent(this.owner, null, null, null, null, null, this);
    }
}

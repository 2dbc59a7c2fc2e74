/*
 * Continuation object for AnalyticsTracker.insertEvent. It keeps the resume value and the label,
 * and on resume calls insertEvent again with a null first argument and itself, so the call
 * continues from the saved label.
 */
package analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class InsertEventContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnalyticsTracker owner;

    public InsertEventContinuation(AnalyticsTracker analyticsTracker, Continuation continuation2) {
        super(continuation2);
        this.owner = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.insertEvent(null, this);
    }
}

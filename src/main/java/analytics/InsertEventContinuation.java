package analytics;

import continuations.BaseContinuation;

import coroutines.Continuation2;

public final class InsertEventContinuation extends BaseContinuation {
    public Object result;
    public int state;
    public final AnalyticsTracker owner;

    public InsertEventContinuation(AnalyticsTracker analyticsTracker, Continuation2 continuation2) {
        super(continuation2);
        this.owner = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks that the suspended call is being resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.insertEvent(null, this);
    }
}

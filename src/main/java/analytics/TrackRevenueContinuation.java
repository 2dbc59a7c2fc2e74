package analytics;

import continuations.BaseContinuation;

import coroutines.Continuation2;

import events.AdEventType;

import java.util.LinkedHashMap;

import revenue.RevenueInfo;

public final class TrackRevenueContinuation extends BaseContinuation {
    public AnalyticsTracker manager;
    public String attributes;
    public AdEventType eventType;
    public LinkedHashMap params;
    public RevenueInfo revenueInfo;
    public Object result;
    public int state;
    public final AnalyticsTracker owner;

    public TrackRevenueContinuation(AnalyticsTracker analyticsTracker, Continuation2 continuation2) {
        super(continuation2);
        this.owner = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks that the suspended call is being resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.trackRevenue(null, null, null, null, null, this);
    }
}

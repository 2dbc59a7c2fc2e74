/*
 * Continuation object for AnalyticsTracker.trackRevenue. On resume it calls trackRevenue again
 * with null for the five value arguments and itself, so the call continues from the saved label.
 */
package analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import events.AdEventType;

import java.util.LinkedHashMap;

import revenue.RevenueInfo;

public final class TrackRevenueContinuation extends ContinuationImpl {
    /**
     * Slots for the tracker, event name, event type, parameter map and revenue info, kept across a
     * suspension because the resumed call receives nulls for its value arguments.
     */
    public AnalyticsTracker tracker;
    public String eventName;
    public AdEventType type;
    public LinkedHashMap params;
    public RevenueInfo adInfo;
    public Object result;
    /**
     * The sign bit set below is on top of the saved state number, which is kept in the lower bits.
     */
    public int label;
    public final AnalyticsTracker owner;

    public TrackRevenueContinuation(AnalyticsTracker analyticsTracker, Continuation continuation2) {
        super(continuation2);
        this.owner = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.trackRevenue(null, null, null, null, null, this);
    }
}

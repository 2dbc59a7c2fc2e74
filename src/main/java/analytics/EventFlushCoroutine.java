/*
 * Runs one AnalyticsTracker.trackRevenue call as a coroutine, using an event name, an AdEventType,
 * two parameter maps and a RevenueInfo captured at construction. State 0 copies the fields into
 * locals and calls trackRevenue, passing itself as the continuation. State 1 is the resumption,
 * which only rethrows a failure. Unless trackRevenue throws, the coroutine finishes with Unit, and
 * the value returned by trackRevenue is not kept.
 */
package analytics;

import com.bumptech.glide.c_2;

import appcontext.AppContext;

import lambdas.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import events.AdEventType;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.LinkedHashMap;

import kotlin.Unit;

import revenue.RevenueInfo;

import kotlin.ResultKt;

public final class EventFlushCoroutine extends SuspendLambda implements Function2 {
    public int state;
    public final AnalyticsTracker owner;
    /**
     * Event name string, passed to trackRevenue as its first argument.
     */
    public final String attributes;
    public final AdEventType security;
    /**
     * params and values are passed to trackRevenue in this order, as its third and fourth
     * arguments.
     */
    public final LinkedHashMap params;
    public final LinkedHashMap values;
    public final RevenueInfo userAttributes;

    public EventFlushCoroutine(AnalyticsTracker analyticsTracker, String str, AdEventType analyticsProcessor, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, RevenueInfo revenueInfo, Continuation continuation2) {
        super(2, continuation2);
        this.owner = analyticsTracker;
        this.attributes = str;
        this.security = analyticsProcessor;
        this.params = linkedHashMap;
        this.values = linkedHashMap2;
        this.userAttributes = revenueInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The same map objects are handed on, so changes the caller makes to them before the call
        // runs are visible to trackRevenue.
        return new EventFlushCoroutine(this.owner, this.attributes, this.security, this.params, this.values, this.userAttributes, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventFlushCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended8 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            AnalyticsTracker analyticsTracker = this.owner;
            String str = this.attributes;
            AdEventType analyticsProcessor = this.security;
            LinkedHashMap map = this.params;
            LinkedHashMap map2 = this.values;
            RevenueInfo revenueInfo = this.userAttributes;
            // Set before the suspending call so a resumption takes the state-1 branch.
            this.state = 1;
            AppContext appContext = AnalyticsTracker.logger;
            // A suspended marker is returned up the chain; otherwise trackRevenue finished
            // synchronously.
            if (analyticsTracker.trackRevenue(str, analyticsProcessor, map, map2, revenueInfo, this) == coroutine_suspended8) {
                return coroutine_suspended8;
            }
        }
        return Unit.INSTANCE;
    }
}

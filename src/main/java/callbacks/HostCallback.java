/*
 * Function0 that returns the budget items of the host's settings. host must be a ComponentHost
 * whose settings is an AnalyticsTracker, or the casts throw ClassCastException.
 */
package callbacks;

import analytics.AnalyticsTracker;

import data.model.ComponentHost;

import kotlin.jvm.functions.Function0;

public final class HostCallback implements Function0 {
    public final Object host;
    public final int kind;

    public HostCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((AnalyticsTracker) ((ComponentHost) host).settings).budget.items;
    }
}

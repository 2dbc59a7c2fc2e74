/*
 * Bundles a purchase logger, a config loader and an analytics tracker, and builds value adjusters
 * from the last two on demand.
 */
package link;

import analytics.AnalyticsTracker;
import analytics.PurchaseLogger;

import app.adjust.Adjuster;
import app.adjust.ValueAdjuster;

import data.model.ConfigLoader;
import data.model.RevenueSink;

public final class ComponentLink {
    public final PurchaseLogger store;
    public final Object config;
    public final RevenueSink sink;

    /**
     * The tracker is stored as a RevenueSink and the loader as an Object; getChildren casts them
     * back.
     */
    public ComponentLink(int kind, PurchaseLogger store, ConfigLoader config, AnalyticsTracker sink) {
        this.store = store;
        this.config = config;
        this.sink = sink;
    }

    // The limits come from the budget the tracker last fetched.
    public final Adjuster getChildren() {
        return new ValueAdjuster(((AnalyticsTracker) sink).budget.anchor, (ConfigLoader) config);
    }
}

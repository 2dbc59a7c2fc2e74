package link;

import analytics.AnalyticsTracker;
import analytics.PurchaseLogger;

import app.adjust.Adjuster;
import app.adjust.ValueAdjuster;

import data.model.ConfigLoader;
import data.model.RevenueSink;

/**
 * Joins the revenue host to the tracker: hands out the adjuster that steps the summed ad revenue through the
 * budget's limits, with the stored settings of the config loader, and the sink that logs what it reports.
 */
public final class ComponentLink {
    public final PurchaseLogger store;
    public final Object config;
    public final RevenueSink sink;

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

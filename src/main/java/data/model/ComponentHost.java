package data.model;

import analytics.AnalyticsTracker;

import analytics.PurchaseLogger;

import callbacks.HostCallback;

import adapters.HostAdapter;

import link.ComponentLink;

public final class ComponentHost {
    public final RevenueSink settings;
    public final PurchaseLogger store;
    public final Wrapper state;
    public final ComponentLink engine;

    public ComponentHost(AnalyticsTracker analyticsTracker, PurchaseLogger purchaseLogger) {
        this.settings = analyticsTracker;
        this.store = purchaseLogger;
        this.state = new Wrapper(new HostCallback(this, 1));
        purchaseLogger.manager.adapter = new HostAdapter(this, 22);
        this.engine = new ComponentLink(10, purchaseLogger, ConfigLoader.instance, analyticsTracker);
    }
}

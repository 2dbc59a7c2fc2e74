/*
 * Wires analytics tracking and purchase logging together. The constructor keeps the tracker and
 * logger, shares one Wrapper as both state and controller, installs a HostAdapter on the logger's
 * manager, and builds a ComponentLink over the logger, the shared ConfigLoader and the tracker.
 */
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
    // the milestone state under the name the tracker's config refresh reads
    public final Wrapper controller;

    public ComponentHost(AnalyticsTracker analyticsTracker, PurchaseLogger purchaseLogger) {
        this.settings = analyticsTracker;
        this.store = purchaseLogger;
        this.state = new Wrapper(new HostCallback(this, 1));
        // Both fields refer to the same Wrapper object, so reads through either one see the same
        // delegate.
        this.controller = this.state;
        // Assigning here replaces whatever adapter the logger's manager held before this host was
        // built.
        purchaseLogger.manager.adapter = new HostAdapter(this, 22);
        this.engine = new ComponentLink(10, purchaseLogger, ConfigLoader.instance, analyticsTracker);
    }
}

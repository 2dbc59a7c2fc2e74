/*
 * Reacts to one broadcast action by forcing a remote-config fetch, flushing queued analytics
 * events and initializing a settings component with the application object. Any other action, or a
 * null intent, returns before any of this runs.
 */
package com.tallator.zone.sdk.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.c_2;

import app.tracking.Settings2;

import analytics.AnalyticsTracker;

import reporting.ErrorReporter;

import runtime.Intrinsics;

import remoteconfig.RemoteConfigFetcher;

public final class UserPresentReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!Intrinsics.areEqual(c_2.r(""), intent != null ? intent.getAction() : null)) return;
        RemoteConfigFetcher.DEFAULT.fetch(true);
        AnalyticsTracker.INSTANCE.flushQueue();
        Application app = com.tallator.zone.core.ZoneApp.application;
        // The application field must be set before such a broadcast arrives; if it is null the
        // receiver throws instead of reaching the settings call.
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException(c_2.r(""));
            throw null;
        }
        Settings2.initialize(app);
    }
}

/*
 * Application lifecycle callbacks that drive analytics and reporting. At construction the tracker
 * resolves the class name of the app's launcher activity from the package manager. On each
 * activity creation it sends a one-time first-open event and logs a screen event based on
 * annotations. When the launcher activity itself is created, it resets the remote-config session
 * flag, flushes analytics and uploads reports. A count of started activities, excluding
 * SkipTracking ones, triggers the same flush and upload when it reaches zero. Pause and resume are
 * forwarded to Adjust.
 */
package app.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.bumptech.glide.c_2;

import analytics.AnalyticsTracker;
import annotations.SkipTracking;
import annotations.TrackingAllowed;
import app.report.ReportManager;
import events.AdEventType;
import app.prefs.flow.PreferenceRepository;
import kotlin.reflect.KProperty;
import remoteconfig.RemoteConfigFetcher;
import reporting.ErrorReporter;
import runtime.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Counts activities that are started and not yet stopped, leaving out SkipTracking ones; it
     * changes in onActivityStarted and onActivityStopped, not on resume.
     */
    public int resumedCount;
    /**
     * Class name of the launch intent's component; it is compared with each created activity's
     * name to detect the start of a session.
     */
    public String launcherActivity;

    public ActivityTracker() {
        final String fallback = "";
        this.launcherActivity = "";
        // Any failure is printed and swallowed, so building the tracker never throws, and
        // launcherActivity keeps its initial value.
        try {
            final Context ic = com.tallator.zone.core.ZoneApp.application;
            String componentClassName = null;
            if (ic == null) {
                Intrinsics.throwNullError(c_2.r(""));
                throw null;
            }
            final String name = ic.getPackageName();
            final Context ic2 = com.tallator.zone.core.ZoneApp.application;
            if (ic2 == null) {
                Intrinsics.throwNullError(c_2.r(""));
                throw null;
            }
            final Intent launchIntent = ic2.getPackageManager().getLaunchIntentForPackage(name);
            // getLaunchIntentForPackage can return null when the package has no launcher entry,
            // and the component can also be null; both cases use the fallback.
            if (launchIntent != null) {
                final ComponentName componentName = launchIntent.getComponent();
                if (componentName != null) {
                    componentClassName = componentName.getClassName();
                }
            }
            this.launcherActivity = (componentClassName != null) ? componentClassName : fallback;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        AnalyticsTracker.logger.getClass();
        final AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        tracker.getClass();
        // The flag is set to true before the event is sent, so the first-open event is sent at
        // most once even if the send fails.
        final PreferenceRepository launchTracked = new PreferenceRepository(c_2.r(""), Boolean.FALSE);
        final KProperty[] properties = AnalyticsTracker.properties;
        final KProperty property = properties[5];
        final boolean tracked = (Boolean) launchTracked.getValue();
        int mask = 62;
        // The first-open event is sent only once
        if (!tracked) {
            final KProperty property2 = properties[5];
            launchTracked.setValue(Boolean.TRUE);
            final String event = tracker.firstOpenEvent;
            if (event == null) {
                Intrinsics.throwNullError(c_2.r(""));
                throw null;
            }
            AnalyticsTracker.sendEventAsyncDefault(tracker, event, null, null, 62);
        }
        String name;
        AdEventType eventType;
        // Three cases: SkipTracking activities are logged as SKIPPED_SCREEN, TrackingAllowed
        // activities are not logged here, and all others are logged by class name with no event
        // type.
        if (activity.getClass().isAnnotationPresent(SkipTracking.class)) {
            name = activity.getClass().getName();
            eventType = AdEventType.SKIPPED_SCREEN;
            mask = 60;
            AnalyticsTracker.sendEventAsyncDefault(tracker, name, eventType, null, mask);
        } else if (!activity.getClass().isAnnotationPresent(TrackingAllowed.class)) {
            name = activity.getClass().getName();
            eventType = null;
            AnalyticsTracker.sendEventAsyncDefault(tracker, name, eventType, null, mask);
        }
        final String activityName = activity.getClass().getName();
        // Opening the launcher activity starts a new session
        if (Intrinsics.areEqual(this.launcherActivity, activityName)) {
            RemoteConfigFetcher.companion.getClass();
            RemoteConfigFetcher.sessionFlag.set(false);
            tracker.flushQueue();
            ReportManager.companion.getClass();
            ReportManager.INSTANCE.upload();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        // Skipped activities are not decremented here, which matches onActivityStarted not
        // counting them and keeps the counter balanced.
        if (!activity.getClass().isAnnotationPresent(SkipTracking.class)) {
            --this.resumedCount;
        }
        // App went to the background
        if (this.resumedCount == 0) {
            AnalyticsTracker.logger.getClass();
            AnalyticsTracker.INSTANCE.flushQueue();
            ReportManager.companion.getClass();
            ReportManager.INSTANCE.upload();
        }
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        if (activity.getClass().isAnnotationPresent(SkipTracking.class)) {
            return;
        }
        ++this.resumedCount;
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        // Forwarded for every activity, including SkipTracking ones, unlike the start and stop
        // counting.
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        Adjust.onResume();
    }
}

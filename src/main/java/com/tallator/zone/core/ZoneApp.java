/*
 * Starts the app's process-wide services when the application is created. onCreate first publishes
 * this instance through static fields, the event logger and the preference store, so that
 * everything set up after it can reach a Context. It then registers lifecycle observers, starts
 * the file watcher's foreground notification, launches the remote config fetch on its own thread,
 * fills in the device report, and schedules the periodic work. WorkManager takes its settings from
 * getWorkManagerConfiguration.
 */
package com.tallator.zone.core;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.webkit.WebSettings;

import androidx.core.app.NotificationCompat;
import androidx.datastore.core.DataStore;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;
import com.tallator.zone.coredata.ImpTask;
import com.tallator.zone.coredata.Reader;

import ads.nativead.SwitchSupplier;
import analytics.AnalyticsTracker;
import analytics.DeviceReport;
import analytics.EventLogger;
import app.filelist.model.AppLifecycleObserver;
import app.filewatch.DocumentWatchSink;
import app.filewatch.FileWatchManager;
import app.foreground.ForegroundNotifier;
import app.prefs.flow.ActivityStackCallbacks;
import app.prefs.flow.PreferenceDelegates;
import app.prefs.flow.PreferenceRepository;
import app.tracking.ActivityTracker;
import attribution.AttributionSdk;
import common.PrefKeys;
import filemeta.FileMetaRepository;
import notifications.NotificationManagerWrapper;
import remoteconfig.RemoteConfigFetcher;
import reporting.ErrorReporter;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;

public final class ZoneApp extends Application implements Configuration.Provider {
    /**
     * A single Companion instance that can be reached under three names; all three fields hold the
     * same object.
     */
    public static final Companion contextHolder = new Companion();
    public static final Companion Companion = contextHolder;
    public static final Companion companion = contextHolder;
    /**
     * Set at the top of onCreate, before any other setup, and null until the Application is
     * created; appContext holds the same object.
     */
    public static Application application;
    public static Context appContext;
    public static boolean isInitialized;
    // one-shot: the first time the app goes to the background, the reminder loop starts (AppLifecycleObserver.onStop)
    public static boolean isDebugMode = true;
    public static boolean isTestMode;

    public static final class Companion {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        appContext = this;
        EventLogger.current = this;
        // the preferences that PreferenceRepository reads and writes: the Context's DataStore delegate
        PreferenceRepository.dataStore = (DataStore) PreferenceDelegates.dataStore.getValue(this, PreferenceDelegates.delegates[0]);
        // Registered in Application.onCreate, before any activity is created, so both callbacks
        // see every activity of the process.
        registerActivityLifecycleCallbacks(new ActivityStackCallbacks());
        registerActivityLifecycleCallbacks(new ActivityTracker());
        FileMetaRepository.DEFAULT.init(this);
        AnalyticsTracker.INSTANCE.init();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());
        // the foreground service that keeps the file watcher running (its channel and notification), and where the
        // watcher's reports go: the documents created in or moved into the storage folders reach the lists
        FileWatchManager.instance.logger = DocumentWatchSink.INSTANCE;
        // The channel id, manager and notification are all assigned before startAliveService is
        // called. The app name serves as both the channel id and the notification title.
        ForegroundNotifier alive = ForegroundNotifier.instance;
        alive.channelId = getString(R.string.app_name);
        alive.notificationManager = new NotificationManagerWrapper(this);
        alive.notification = new NotificationCompat.Builder(this, alive.channelId)
                .setSmallIcon(android.R.drawable.stat_notify_sync).setContentTitle(alive.channelId).build();
        alive.startAliveService();
        // the remote config: fetched at start (case 15, which also resets the day's push count), applied when it
        // arrives (case 13, which reloads the request limiter's limits)
        RemoteConfigFetcher.DEFAULT.callback = new SwitchSupplier(13);
        // Kotlin's thread with start true and isDaemon false runs the fetch on a new non-daemon
        // thread that is already started, so onCreate does not wait on it; a priority of -1 keeps
        // the default priority.
        ThreadsKt.thread(true, false, null, null, -1, new SwitchSupplier(15));
        // the push service's event name and where a new push token goes: the attribution request sends it
        ErrorReporter.reportKey = c_2.r("");
        // Called with each new push token; it only stores the token, cast to String, on the
        // attribution instance.
        ErrorReporter.tokenListener = token -> {
            AttributionSdk.instance.token = (String) token;
            return Unit.INSTANCE;
        };
        // the values the reports and the attribution requests are signed with
        DeviceReport device = DeviceReport.instance;
        device.appKey = PrefKeys.appId;
        device.token = PrefKeys.secret;
        // the device's id, read as SplashAct reads it, with its default where the device has none
        String androidId = Settings.Secure.getString(getContentResolver(), c_2.r(""));
        // Settings.Secure.getString returns null when the setting is absent, and in that case the
        // fallback value is stored.
        device.deviceId = androidId != null ? androidId : c_2.r("");
        device.userAgent = WebSettings.getDefaultUserAgent(this);
        // the keep-alive job and worker
        Reader.scheduleJob(this);
        // KEEP leaves an already enqueued request with the same unique name in place, so launching
        // the app again does not restart the schedule. Fifteen minutes is the shortest interval
        // WorkManager accepts for periodic work.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(ImpTask.class.getName(),
                ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(ImpTask.class, 15, TimeUnit.MINUTES).build());
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // An empty builder gives WorkManager's default settings; WorkManager reads this provider
        // when it initialises on demand from this Application.
        return new Configuration.Builder().build();
    }
}

package com.tallator.zone.core;

import android.app.Application;
import android.content.Context;

import androidx.datastore.core.DataStore;

import app.prefs.flow.ActivityStackCallbacks;
import app.prefs.flow.PreferenceDelegates;
import app.prefs.flow.PreferenceRepository;
import app.tracking.ActivityTracker;

public final class ZoneApp extends Application implements androidx.work.Configuration.Provider {
    public static final Companion contextHolder = new Companion();
    public static final Companion Companion = contextHolder;
    public static final Companion companion = contextHolder;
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
        // the preferences that PreferenceRepository reads and writes: the Context's DataStore delegate
        PreferenceRepository.dataStore = (DataStore) PreferenceDelegates.dataStore.getValue(this, PreferenceDelegates.delegates[0]);
        registerActivityLifecycleCallbacks(new ActivityStackCallbacks());
        registerActivityLifecycleCallbacks(new ActivityTracker());
        filemeta.FileMetaRepository.DEFAULT.init(this);
        analytics.AnalyticsTracker.INSTANCE.init();
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(new app.filelist.model.AppLifecycleObserver());
        // the foreground service that keeps the file watcher running (its channel and notification), and where the
        // watcher's reports go: the documents created in or moved into the storage folders reach the lists
        app.filewatch.FileWatchManager.instance.logger = app.filewatch.DocumentWatchSink.INSTANCE;
        app.foreground.ForegroundNotifier alive = app.foreground.ForegroundNotifier.instance;
        alive.channelId = getString(com.tallator.zone.R.string.app_name);
        alive.notificationManager = new notifications.NotificationManagerWrapper(this);
        alive.notification = new androidx.core.app.NotificationCompat.Builder(this, alive.channelId)
                .setSmallIcon(android.R.drawable.stat_notify_sync).setContentTitle(alive.channelId).build();
        alive.startAliveService();
        // the remote config: fetched at start (case 15, which also resets the day's push count), applied when it
        // arrives (case 13, which reloads the request limiter's limits)
        remoteconfig.RemoteConfigFetcher.DEFAULT.callback = new ads.nativead.SwitchSupplier(13);
        kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, new ads.nativead.SwitchSupplier(15));
        // the push service's event name and where a new push token goes: the attribution request sends it
        reporting.ErrorReporter.reportKey = com.bumptech.glide.c_2.r("");
        reporting.ErrorReporter.tokenListener = token -> {
            attribution.AttributionSdk.instance.token = (String) token;
            return kotlin.Unit.INSTANCE;
        };
        // the values the reports and the attribution requests are signed with
        analytics.DeviceReport device = analytics.DeviceReport.instance;
        device.appKey = common.PrefKeys.appId;
        device.token = common.PrefKeys.secret;
        // the device's id, with the default that SplashAct takes where the device has none
        String androidId = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        device.deviceId = androidId != null ? androidId : com.bumptech.glide.c_2.r("");
        device.userAgent = android.webkit.WebSettings.getDefaultUserAgent(this);
        // the keep-alive job and worker
        com.tallator.zone.coredata.Reader.scheduleJob(this);
        androidx.work.WorkManager.getInstance(this).enqueueUniquePeriodicWork(com.tallator.zone.coredata.ImpTask.class.getName(),
                androidx.work.ExistingPeriodicWorkPolicy.KEEP,
                new androidx.work.PeriodicWorkRequest.Builder(com.tallator.zone.coredata.ImpTask.class, 15, java.util.concurrent.TimeUnit.MINUTES).build());
    }

    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }
}

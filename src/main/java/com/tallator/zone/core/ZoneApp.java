package com.tallator.zone.core;

import android.app.Application;
import android.content.Context;

import androidx.datastore.core.DataStore;

import app.prefs.flow.ActivityStackCallbacks;
import app.prefs.flow.PreferenceDelegates;
import app.prefs.flow.PreferenceRepository;
import app.tracking.ActivityTracker;

public final class ZoneApp extends Application {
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
    }
}

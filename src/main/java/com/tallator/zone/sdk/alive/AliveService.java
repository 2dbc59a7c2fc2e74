/*
 * Runs as a started service that cannot be bound. On creation and on each start command it puts
 * itself in the foreground through ForegroundNotifier, and each start command also starts
 * FileWatchManager's watching. On destroy it clears the notifier's alive flags and leaves the
 * foreground state.
 */
package com.tallator.zone.sdk.alive;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import app.filewatch.FileWatchManager;

import service.ForegroundStopper;

import app.foreground.ForegroundNotifier;

public final class AliveService extends Service {
    @Override
    public final void onCreate() {
        super.onCreate();
        ForegroundNotifier.instance.startForegroundNotification(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ForegroundNotifier notifier = ForegroundNotifier.instance;
        // Both flags on the shared notifier are reset before the foreground teardown, so they are
        // cleared even if that teardown throws.
        notifier.aliveStarted = false;
        notifier.aliveActive = false;

        try {
            if (Build.VERSION.SDK_INT >= 24) {
                ForegroundStopper.stop(this);
            } else {
                // Before API 24 the boolean overload is used, and passing true also removes the
                // notification.
                this.stopForeground(true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        ForegroundNotifier.instance.startForegroundNotification(this);
        FileWatchManager.instance.startWatching();
        // START_STICKY
        return 1;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}

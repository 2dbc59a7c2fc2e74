/*
 * Tracks the owner's start and stop: onStart sets ZoneApp.isInitialized and onStop clears it,
 * while the other callbacks do nothing. On stop, if ZoneApp.isDebugMode is set, it clears that
 * flag, cancels any job PushRunner already holds and launches a new ScreenOnLoop in PushRunner's
 * scope with the app context, storing the new job back in PushRunner.job.
 */
package app.filelist.model;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.push.PushRunner;
import app.push.ScreenOnLoop;

import appcontext.AppContext;

import com.tallator.zone.core.ZoneApp;

import kotlinx.coroutines.Job;

import async.AdUtils;

import runtime.Intrinsics;

public final class AppLifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        ZoneApp.contextHolder.getClass();
        ZoneApp.isInitialized = true;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        ZoneApp.contextHolder.getClass();
        ZoneApp.isInitialized = false;
        if (ZoneApp.isDebugMode) {
            // Cleared before launching, so later stops skip this branch until something sets the
            // flag again.
            ZoneApp.isDebugMode = false;
            final PushRunner pushRunner = PushRunner.INSTANCE;
            final Context context = AppContext.get();
            final Job job = pushRunner.job;
            // A null job means nothing was launched yet; otherwise the old loop is cancelled so it
            // does not run beside the new one.
            if (job != null) {
                Intrinsics.cancel(job);
            }
            // The new job replaces the old reference so the next launch here can cancel it.
            pushRunner.job =
                    AdUtils.launch(pushRunner.scope, null, new ScreenOnLoop(context, pushRunner, null), 3);
        }
    }
}

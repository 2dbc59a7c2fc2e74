package app.filelist.model;

import android.content.Context;

import androidx.lifecycle.c0_2;

import app.push.PushRunner;
import app.push.ScreenOnLoop;

import appcontext.AppContext;

import com.tallator.zone.core.ZoneApp;

import coroutines.DocumentHolder;

import launcher.AdUtils;

import runtime.Intrinsics;

public final class AppLifecycleObserver implements androidx.lifecycle.g_2 {
    @Override
    public final void a(c0_2 owner) {
    }

    @Override
    public final void e(c0_2 owner) {
    }

    @Override
    public final void f(c0_2 owner) {
    }

    @Override
    public final void onDestroy(c0_2 owner) {
    }

    @Override
    public final void onStart(c0_2 owner) {
        ZoneApp.contextHolder.getClass();
        ZoneApp.isInitialized = true;
    }

    @Override
    public final void onStop(c0_2 owner) {
        ZoneApp.contextHolder.getClass();
        ZoneApp.isInitialized = false;
        if (ZoneApp.isDebugMode) {
            ZoneApp.isDebugMode = false;
            final PushRunner pushRunner = PushRunner.INSTANCE;
            final Context context = AppContext.get();
            final DocumentHolder job = pushRunner.job;
            if (job != null) {
                Intrinsics.cancel(job);
            }
            pushRunner.job =
                    AdUtils.launch(pushRunner.scope, null, new ScreenOnLoop(context, pushRunner, null), 3);
        }
    }
}

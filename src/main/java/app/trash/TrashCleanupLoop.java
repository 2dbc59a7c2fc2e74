/*
 * Coroutine that cleans the trash bin again and again while the screen is on. Each pass looks up a
 * system service and stops if it is not a PowerManager or the screen is off. Otherwise it triggers
 * cleanup on TrashBinManager's bin with the shared HasFilesCheck, delays for the cleaner's
 * interval and repeats.
 */
package app.trash;

import android.os.PowerManager;

import com.amaze.trashbin.TrashBin;
import com.tallator.zone.core.ZoneApp;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class TrashCleanupLoop extends lambdas.SuspendLambda implements Function2 {
    public int label;
    public final TrashCleaner cleaner;

    public TrashCleanupLoop(TrashCleaner trashCleaner, Continuation continuation) {
        super(2, continuation);
        this.cleaner = trashCleaner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrashCleanupLoop(this.cleaner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrashCleanupLoop) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Both states run the same loop body; label 1 only means the coroutine came back from
        // delay.
        if (i != 0 && i != 1) {
            throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        kotlin.ResultKt.throwOnFailure(obj);
        // Cleans the trash bin once per interval while the screen stays on.
        while (true) {
            ZoneApp.contextHolder.getClass();
            Object systemService = appcontext.AppContext.a().getSystemService(com.bumptech.glide.c_2.r(""));
            PowerManager powerManager = null;
            if (systemService instanceof PowerManager) {
                powerManager = (PowerManager) systemService;
            }
            // A missing service or one that is not a PowerManager counts as screen off, and the
            // coroutine ends with Unit instead of waiting.
            if (powerManager != null ? !powerManager.isScreenOn() : true) {
                return Unit.INSTANCE;
            }
            TrashBinManager.INSTANCE.getClass();
            TrashBin bin = TrashBinManager.getBin();
            // When getBin returns null the cleanup is skipped, but the delay still happens.
            if (bin != null) {
                bin.triggerCleanup(TrashBinManager.fileCheck);
            }
            // With intervalHours set to 1, passes are 3,600,000 ms apart.
            long millis = TimeUnit.HOURS.toMillis(this.cleaner.intervalHours);
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(millis, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
    }
}

/*
 * A suspend lambda that waits for the dismiss delay read from the current settings. It then
 * auto-dismisses the activity's pending animation dialog if one is still set. The stage field
 * drives the resume logic: 0 on first run and 1 after the delay.
 */
package app.host;

import com.tallator.zone.ui.office.OfficeFileReaderAct;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import kotlinx.coroutines.DelayKt;

import kotlin.ResultKt;

import app.dialog.AnimationFragment;

import app.settings2.SettingsManager;

import kotlin.jvm.functions.Function2;

public final class FindReleaseCoroutine extends SuspendLambda implements Function2 {
    public int stage;
    public final OfficeFileReaderAct activity;

    public FindReleaseCoroutine(OfficeFileReaderAct officeFileReaderAct, Continuation continuation) {
        super(2, continuation);
        this.activity = officeFileReaderAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FindReleaseCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((FindReleaseCoroutine) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.stage;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The delay is read once into a local before waiting, so a change to the setting
            // during the wait does not affect this run.
            long j = SettingsManager.INSTANCE.current.jsonLoader.dismissDelay;
            this.stage = 1;
            if (DelayKt.delay(j, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The pending task is read only after the wait, so whatever dialog is set at that moment
        // is the one dismissed. Null means there is nothing to dismiss.
        AnimationFragment task = this.activity.pendingTask;
        if (task != null) {
            task.autoDismiss();
        }
        return Unit.INSTANCE;
    }
}

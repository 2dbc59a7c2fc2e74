/*
 * Waits for the dismiss delay from the current settings, then asks the reader activity's confirm
 * dialog to dismiss itself if one is set. It runs as a two-step suspend-lambda state machine:
 * label 0 starts the wait, label 1 resumes after it, and any other label throws
 * IllegalStateException.
 */
package app.pdf.actions;

import app.dialog.AnimationFragment;
import app.settings2.SettingsManager;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class DelayedDismissCoroutine extends SuspendLambda implements Function2 {

    /**
     * Resume point of the state machine: 0 before the delay, 1 after it. It is set to 1 before
     * suspending, so the resumed call goes straight to the dismiss.
     */
    public int label;
    public final PDFFFileReaderAct activity;

    public DelayedDismissCoroutine(PDFFFileReaderAct activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedDismissCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DelayedDismissCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The delay is read once when the coroutine starts, so a settings change during the
            // wait does not change the running delay.
            long delay = SettingsManager.INSTANCE.current.timing.dismissDelay;
            this.label = 1;
            // When delay suspends it returns COROUTINE_SUSPENDED, which is passed up to the
            // caller; the dispatcher later calls invokeSuspend again with label 1.
            if (DelayKt.delay(delay, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The dialog is read only after the wait, so a dialog cleared in the meantime is skipped
        // by the null check.
        AnimationFragment animationFragment = activity.confirmDialog;
        if (animationFragment != null) {
            animationFragment.autoDismiss();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Waits for the ping interval from the current settings, then dismisses the search fragment's
 * loading dialog if one is set. State 0 starts the delay and state 1 resumes after it.
 */
package app.search;

import app.dialog.AnimationFragment;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import app.settings2.SettingsManager;

public final class DelayedDismissCoroutine extends SuspendLambda implements Function2 {

    public final SearchFragment owner;
    /**
     * 0 before the delay and 1 once it has started. Any other value makes invokeSuspend throw.
     */
    public int state;

    public DelayedDismissCoroutine(
            SearchFragment owner, Continuation continuation2) {
        super(2, continuation2);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedDismissCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DelayedDismissCoroutine coroutine = (DelayedDismissCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;

        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }

            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            long delay = SettingsManager.INSTANCE.current.timeouts.pingInterval;
            // The state moves to 1 before the delay. If the delay suspends, the resumed call skips
            // straight to the dismiss step.
            this.state = 1;

            if (DelayKt.delay(delay, this) == suspended) {
                return suspended;
            }
        }

        // The dialog is read when the coroutine resumes, so a dialog set or cleared during the
        // wait is the one checked. Null means there is nothing to dismiss.
        AnimationFragment pickerDlg = this.owner.loadingDialog;
        if (pickerDlg != null) {
            pickerDlg.autoDismiss();
        }

        return Unit.INSTANCE;
    }
}

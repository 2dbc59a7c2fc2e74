package app.search;

import app.dialog.AnimationFragment;

import continuation.Continuation2;

import coroutine.SuspendLambda;

import function.Function2;

import helpers.Delays;

import intrinsics.CoroutineSingletons;

import lang.Unit;

import result.ResultUtils;

import scope.CoroutineScopeType;

import app.settings2.SettingsManager;

public final class DelayedDismissCoroutine extends SuspendLambda implements Function2 {

    public final SearchFragment owner;
    public int state;

    public DelayedDismissCoroutine(
            SearchFragment owner, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DelayedDismissCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DelayedDismissCoroutine coroutine = (DelayedDismissCoroutine) create((CoroutineScopeType) obj, (Continuation2) obj2);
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

            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            long delay = SettingsManager.INSTANCE.current.timing.delayMillis;
            this.state = 1;

            if (Delays.delay(delay, this) == suspended) {
                return suspended;
            }
        }

        AnimationFragment pickerDlg = this.owner.pickerDialog;
        if (pickerDlg != null) {
            pickerDlg.autoDismiss();
        }

        return Unit.INSTANCE;
    }
}

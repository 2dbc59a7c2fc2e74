/*
 * Coroutine that collects the splash view model's progress shared flow until its scope is
 * cancelled. It sends each value to SplashCallback with id 0, so every true emission launches
 * SplashEventCoroutine. It uses the same two-state shape as SplashCheckCoroutine: state 0
 * subscribes, and any resume in state 1 either rethrows a failure or reports an impossible normal
 * completion.
 */
package app.splash;

import com.tallator.zone.ui.open.SplashAct;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableSharedFlow;

import errors.NothingValueException;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SplashPrefsCoroutine extends SuspendLambda implements Function2 {
    public final SplashAct activity;
    public int state;

    public SplashPrefsCoroutine(SplashAct activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SplashPrefsCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashPrefsCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(obj);
            // A shared flow's collect is treated as never finishing normally, so reaching here
            // after a successful resume throws.
            throw new NothingValueException(0);
        }
        ResultKt.throwOnFailure(obj);
        SplashAct activity = this.activity;
        int flag = SplashAct.NO_FLAG;
        PopViewModel viewModel = activity.getViewModel();
        SplashCallback callback = new SplashCallback(activity, 0);
        // Set before subscribing so a resume after suspension goes to the state 1 branch rather
        // than subscribing again.
        this.state = 1;
        MutableSharedFlow progress = viewModel.progress;
        // The callback with id 0 expects Boolean values, so the progress flow must emit Booleans
        // or the callback throws ClassCastException.
        if (progress.collect(callback, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        throw new NothingValueException(0);
    }
}

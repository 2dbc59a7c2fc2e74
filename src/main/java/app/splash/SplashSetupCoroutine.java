/*
 * Non-suspending coroutine that switches the splash screen into its loading phase and starts the
 * next step. In order, it updates the layout, clears the app-wide test-mode flag, logs a splash
 * event with the view model's extra and source values, marks the view model as not running, and
 * starts its animator. It then launches SplashStartCoroutine in the activity's lifecycle scope. It
 * returns Unit immediately, without waiting for that launch.
 */
package app.splash;

import com.tallator.zone.core.ZoneApp;
import com.tallator.zone.ui.open.SplashAct;

import kotlinx.coroutines.CoroutineScope;

import lang.ExtraPair;
import kotlin.Unit;

import collections.CollectionsUtil;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.reader.binding.SplashBinding;

import analytics.EventLogger;

import events.AdEventType;

import async.AdUtils;

public final class SplashSetupCoroutine extends SuspendLambda implements Function2 {
    public final SplashAct activity;

    public SplashSetupCoroutine(SplashAct activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SplashSetupCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashSetupCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SplashAct splashAct = activity;
        int i = SplashAct.NO_FLAG;
        ((SplashBinding) splashAct.getBinding()).idleView.setVisibility(8);
        ((SplashBinding) splashAct.getBinding()).progressBar.setVisibility(0);
        ((SplashBinding) splashAct.getBinding()).loadingView.setVisibility(0);
        // Written before the event is logged and the next coroutine is launched, so both see test
        // mode as off.
        ZoneApp.isTestMode = false;
        PopViewModel viewModel = splashAct.getViewModel();
        String eventName = com.bumptech.glide.c_2.r("");
        AdEventType eventType = AdEventType.SPLASH;
        String key = com.bumptech.glide.c_2.r("");
        String str = viewModel.extra;
        ExtraPair pair = new ExtraPair(key, str);
        String key2 = com.bumptech.glide.c_2.r("");
        String str2 = viewModel.source;
        // The extras map pairs the view model's extra and source values under fixed keys. The
        // event type is SPLASH, and 8 is passed as the final argument.
        EventLogger.log(eventName, eventType, CollectionsUtil.mapOf(new ExtraPair[]{pair, new ExtraPair(key2, str2)}), 8);
        viewModel.isRunning = false;
        viewModel.animator.start();
        // SplashStartCoroutine is scoped to the activity lifecycle, with null in the second
        // position and 3 as the final argument.
        AdUtils.launch(com.bumptech.glide.e_2.m(splashAct), null, new SplashStartCoroutine(splashAct, null), 3);
        return Unit.INSTANCE;
    }
}

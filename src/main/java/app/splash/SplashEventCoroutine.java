/*
 * Coroutine that runs one ad display for the splash activity without suspending. It passes the
 * event name as the placement, wraps the event value and activity in a callback adapter, and
 * attaches the view model's source and widget name as a two-entry extras map. SplashCallback
 * launches it when its Boolean flow emits true. The coroutine returns Unit as soon as showAd
 * returns, and it does not wait for the ad to finish.
 */
package app.splash;

import com.tallator.zone.ui.open.SplashAct;

import kotlinx.coroutines.CoroutineScope;

import lang.ExtraPair;
import kotlin.Unit;

import collections.CollectionsUtil;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.ads.AdManager;

import app.host.AdCallbackAdapter;

public final class SplashEventCoroutine extends SuspendLambda implements Function2 {
    public final String eventName;
    public final String eventValue;
    public final SplashAct activity;

    public SplashEventCoroutine(SplashAct activity, String str, String str2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.eventName = str;
        this.eventValue = str2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SplashEventCoroutine(activity, eventName, eventValue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashEventCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // No suspension point exists, so the only incoming value is the initial Unit, and this
        // just rethrows any failure passed in.
        ResultKt.throwOnFailure(obj);
        AdManager adManager = AdManager.sharedInstance;
        SplashAct splashAct = this.activity;
        String str = this.eventName;
        // The adapter gets the event value and the activity, with 1 as its last argument.
        AdCallbackAdapter callback = new AdCallbackAdapter(this.eventValue, splashAct, 1);
        String key = com.bumptech.glide.c_2.r("");
        int i = SplashAct.NO_FLAG;
        SplashAct owner = this.activity;
        // Source and widget name are read from the view model when the coroutine runs, not when it
        // is created, so later changes to the view model are included.
        String str2 = owner.getViewModel().source;
        ExtraPair pair = new ExtraPair(key, str2);
        String key2 = com.bumptech.glide.c_2.r("");
        String str3 = owner.getViewModel().widgetName;
        // Arguments in order: the activity, the event name as placement, the callback, 0, no
        // further object, the two-entry extras map, and 24 as the final argument.
        AdManager.showAd(adManager, splashAct, str, callback, 0, null, CollectionsUtil.mapOf(new ExtraPair[]{pair, new ExtraPair(key2, str3)}), 24);
        return Unit.INSTANCE;
    }
}

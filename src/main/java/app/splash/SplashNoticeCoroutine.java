/*
 * Suspends until an ad request placed under the view model's title reports back through a
 * BoolResumeCallback of variant 1, and returns the delivered value. It follows the same two-state
 * pattern as the other splash request coroutines: state 0 wraps the continuation, builds a source
 * and widget-name extras map, and calls requestAd. State 1 returns what the callback resumed with.
 * Here the placement comes from the view model, not a fixed string, and 16 is passed as the final
 * argument instead of 24.
 */
package app.splash;

import com.tallator.zone.ui.open.SplashAct;

import coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.ads.AdManager;

import app.merge.coroutines.BoolResumeCallback;

import lang.ExtraPair;
import kotlin.Unit;

import collections.CollectionsUtil;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SplashNoticeCoroutine extends SuspendLambda implements Function2 {
    public final SplashAct activity;
    public int state;

    public SplashNoticeCoroutine(SplashAct activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SplashNoticeCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashNoticeCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                // Resume path: obj carries either a failure, which is rethrown, or the callback's
                // value, which becomes the result.
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        ResultKt.throwOnFailure(obj);
        // Must happen before requestAd, because the callback may resume this coroutine before
        // requestAd returns.
        this.state = 1;
        SplashAct splashAct = this.activity;
        int flag = SplashAct.NO_FLAG;
        // The continuation is built on the intercepted form of this coroutine, so resuming runs on
        // its dispatcher. Mode 1 makes it cancellable.
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, IntrinsicsKt.intercepted(this));
        cancellableContinuation.initCancellability();
        AdManager adManager = AdManager.sharedInstance;
        // The title is read at request time, so the placement follows whatever the view model
        // holds when this coroutine runs.
        String str = splashAct.getViewModel().title;
        BoolResumeCallback callback = new BoolResumeCallback(cancellableContinuation, 1);
        String key = com.bumptech.glide.c_2.r("");
        String str2 = splashAct.getViewModel().source;
        ExtraPair pair = new ExtraPair(key, str2);
        String key2 = com.bumptech.glide.c_2.r("");
        String str3 = splashAct.getViewModel().widgetName;
        // This call has an extras map, which SplashInterstitialCoroutine's request does not, and
        // passes 16 as the final argument.
        AdManager.requestAd(adManager, splashAct, str, callback, CollectionsUtil.mapOf(new ExtraPair[]{pair, new ExtraPair(key2, str3)}), 16);
        Object result = cancellableContinuation.getResult();
        // Either the suspended marker, while the callback is still pending, or the value delivered
        // synchronously.
        return result == coroutineSingletons ? coroutineSingletons : result;
    }
}

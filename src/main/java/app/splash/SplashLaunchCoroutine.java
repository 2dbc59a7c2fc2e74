/*
 * Suspends until an ad load for the splash activity reports back through a BoolResumeCallback of
 * variant 2, and returns the value that callback delivers. Unlike the request-based splash
 * coroutines, it calls loadAd on the shared AdManager instance directly. It passes an extras map
 * built from the view model's source and widget name and a new LoadTimer constructed with 0. The
 * state field separates the first run, which starts the load, from the resume, which returns the
 * result.
 */
package app.splash;

import com.tallator.zone.ui.open.SplashAct;

import coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.ads.AdManager;
import app.ads.LoadTimer;

import app.merge.coroutines.BoolResumeCallback;

import lang.ExtraPair;
import kotlin.Unit;

import collections.CollectionsUtil;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SplashLaunchCoroutine extends SuspendLambda implements Function2 {
    public final SplashAct activity;
    public int state;

    public SplashLaunchCoroutine(SplashAct activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SplashLaunchCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashLaunchCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                // Resume path: a failure carried in obj is rethrown, and otherwise obj is the
                // value the callback resumed with.
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            // Only states 0 and 1 exist, so any other value means this object was resumed in a way
            // the state machine does not allow.
            throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        ResultKt.throwOnFailure(obj);
        // Set before the load starts, so a callback firing synchronously inside loadAd still
        // resumes into state 1.
        this.state = 1;
        SplashAct splashAct = this.activity;
        int flag = SplashAct.NO_FLAG;
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, IntrinsicsKt.intercepted(this));
        // Needed before getResult so that cancelling the launching job ends the wait instead of
        // leaving it pending.
        cancellableContinuation.initCancellability();
        AdManager adManager = AdManager.sharedInstance;
        String placement = com.bumptech.glide.c_2.r("");
        BoolResumeCallback callback = new BoolResumeCallback(cancellableContinuation, 2);
        String key = com.bumptech.glide.c_2.r("");
        // The two extras values are read from the view model now, when the load begins.
        String str = splashAct.getViewModel().source;
        ExtraPair pair = new ExtraPair(key, str);
        String key2 = com.bumptech.glide.c_2.r("");
        String str2 = splashAct.getViewModel().widgetName;
        // A new LoadTimer is created with 0 for each load, so timer state is never shared between
        // two calls of this coroutine.
        adManager.loadAd(splashAct, placement, callback, CollectionsUtil.mapOf(new ExtraPair[]{pair, new ExtraPair(key2, str2)}), new LoadTimer(0));
        Object result = cancellableContinuation.getResult();
        // When the callback has not fired yet, the suspended marker is passed up. Otherwise the
        // value it already delivered is returned directly.
        return result == coroutineSingletons ? coroutineSingletons : result;
    }
}

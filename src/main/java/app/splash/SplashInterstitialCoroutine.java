/*
 * Suspends the caller until an ad request for the splash activity reports back, and then returns
 * the value its callback delivers. It wraps the current continuation in a cancellable continuation
 * and hands it to a BoolResumeCallback of variant 3. It issues a requestAd with a fixed placement
 * and no extras, then returns either the suspended marker or a result that was already delivered.
 */
package app.splash;

import com.tallator.zone.ui.open.SplashAct;

import coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.ads.AdManager;

import app.merge.coroutines.BoolResumeCallback;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SplashInterstitialCoroutine extends SuspendLambda implements Function2 {
    public final SplashAct activity;
    public int state;

    public SplashInterstitialCoroutine(SplashAct activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SplashInterstitialCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashInterstitialCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            // Second entry after the callback resumed us: rethrow any failure, otherwise the
            // resumed value becomes the coroutine's result.
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        ResultKt.throwOnFailure(obj);
        // Moved to state 1 before the request, so a resume, even one that happens during
        // requestAd, finishes through the branch above.
        this.state = 1;
        SplashAct splashAct = this.activity;
        int flag = SplashAct.NO_FLAG;
        // The interception wraps this coroutine so the callback's resume is dispatched on its
        // dispatcher. Mode 1 makes the continuation cancellable.
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, IntrinsicsKt.intercepted(this));
        // Must run before getResult so that cancelling the parent job also cancels this wait.
        cancellableContinuation.initCancellability();
        // No extras map is passed (null). The final argument is 24, the same value
        // SplashEventCoroutine passes to showAd.
        AdManager.requestAd(AdManager.sharedInstance, splashAct, com.bumptech.glide.c_2.r(""), new BoolResumeCallback(cancellableContinuation, 3), null, 24);
        // getResult returns COROUTINE_SUSPENDED when the callback has not fired yet. If the
        // callback fired synchronously inside requestAd, it returns the delivered value at once.
        Object result = cancellableContinuation.getResult();
        return result == coroutineSingletons ? coroutineSingletons : result;
    }
}

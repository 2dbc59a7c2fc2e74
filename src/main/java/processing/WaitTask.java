/*
 * Coroutine body that requests an ad for the view model's placement and suspends until the
 * request's callback resumes it, then returns the value that was delivered. ProcessingPipeline
 * starts it first with async and awaits it last, so the request runs while the entry is loaded. A
 * cancellable continuation wraps this body, and the BoolResumeCallback built around it is what
 * AdManager.requestAd receives.
 */
package processing;

import com.tallator.zone.ui.processing.ProcessingAct;

import app.merge.coroutines.BoolResumeCallback;

import app.ads.AdManager;

import coroutines.CancellableContinuation;

import kotlinx.coroutines.CoroutineScope;

import iterators.ArrayIterators;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class WaitTask extends SuspendLambda implements Function2 {
    public int step;

    public final ProcessingAct activity;

    public WaitTask(
            ProcessingAct activity,
            Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WaitTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((WaitTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (step) {
            case 0: {
                ResultKt.throwOnFailure(rawResult);
                // Set before the request so a callback that arrives after the suspension resumes
                // into case 1.
                step = 1;
                int requestCode = ProcessingAct.REQUEST_CODE;
                ProcessingAct activity = this.activity;
                activity.getClass();
                // Suspends until the ad request reports back through the callback
                CancellableContinuation cancellableContinuation = new CancellableContinuation(
                        1,
                        ArrayIterators.intercepted(this)
                );
                cancellableContinuation.initCancellability();
                AdManager.requestAd(
                        AdManager.sharedInstance,
                        activity,
                        activity.getViewModel().placement,
                        new BoolResumeCallback(
                                cancellableContinuation,
                                4
                        ), null, 24);
                // The suspended marker means the callback has not resumed yet; if it resumed
                // during requestAd, the value comes back at once and no suspension happens.
                rawResult = cancellableContinuation.getResult();
                if (rawResult == coroutineSingletons) {
                    return coroutineSingletons;
                } else {
                    break;
                }
            }
            case 1: {
                // On resumption by the callback, the delivered value becomes the result and a
                // failure is rethrown.
                ResultKt.throwOnFailure(rawResult);
                break;
            }
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        return rawResult;
    }
}

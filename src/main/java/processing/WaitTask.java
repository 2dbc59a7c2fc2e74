package processing;

import com.tallator.zone.ui.processing.ProcessingAct;

import app.merge.coroutines.BoolResumeCallback;

import app.ads.AdManager;

import coroutines.CancellableContinuation;

import coroutines.CoroutineScopeType;

import iterators.ArrayIterators;

import lang.Unit;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import outcome.ResultUtils;

import suspend.SuspendLambda;

import functions.Function2;

public final class WaitTask extends SuspendLambda implements Function2 {
    public int step;

    public final ProcessingAct activity;

    public WaitTask(
            ProcessingAct activity,
            Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new WaitTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((WaitTask) create((CoroutineScopeType) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (step) {
            case 0: {
                ResultUtils.throwOnFailure(rawResult);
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
                rawResult = cancellableContinuation.getResult();
                if (rawResult == coroutineSingletons) {
                    return coroutineSingletons;
                } else {
                    break;
                }
            }
            case 1: {
                ResultUtils.throwOnFailure(rawResult);
                break;
            }
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        return rawResult;
    }
}

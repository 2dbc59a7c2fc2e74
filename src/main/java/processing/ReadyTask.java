/*
 * Coroutine body that shows an ad for the view model's placement on the activity, with a kind-2
 * ProcessingAdCallback built around the activity receiving the outcome. It has no suspension
 * point, so invokeSuspend runs in one pass and invoke returns Unit directly. ProcessingCollector
 * schedules it when the state flow emits true.
 */
package processing;

import com.tallator.zone.ui.processing.ProcessingAct;

import ee.ProcessingAdCallback;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.ads.AdManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ReadyTask extends SuspendLambda implements Function2 {
    public final ProcessingAct activity;

    public ReadyTask(ProcessingAct activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReadyTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ReadyTask readyTask = (ReadyTask) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        readyTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown before any ad is requested to show.
        ResultKt.throwOnFailure(rawResult);
        AdManager adManager = AdManager.sharedInstance;
        int i = ProcessingAct.REQUEST_CODE;
        ProcessingAct activity = this.activity;
        // The 0, the two nulls and 56 are passed to showAd as given; the callback decides what
        // happens after the ad.
        AdManager.showAd(adManager, activity, activity.getViewModel().placement, new ProcessingAdCallback(activity, 2), 0, null, null, 56);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that shows the ad for the merge view model's adKey on ProcessMergeAct, with a
 * ProcessingAdCallback of variant 1, and returns without waiting for the ad to finish.
 * MergeStateListener launches it when the merge-done flow emits true.
 */
package app.merge.coroutines;

import ee.ProcessingAdCallback;

import app.ads.AdManager;

import kotlin.Unit;

import com.tallator.zone.ui.merge.processing.ProcessMergeAct;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowMergeAdSuspend extends SuspendLambda implements Function2 {
    public final ProcessMergeAct activity;

    public ShowMergeAdSuspend(ProcessMergeAct activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowMergeAdSuspend(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowMergeAdSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AdManager adManager = AdManager.sharedInstance;
        int i = ProcessMergeAct.processFlag;
        ProcessMergeAct processMergeAct = this.activity;
        // Returns Unit right after showAd, so whatever follows the ad is left to
        // ProcessingAdCallback.
        AdManager.showAd(adManager, processMergeAct, processMergeAct.getViewModel().adKey, new ProcessingAdCallback(processMergeAct, 1), 0, null, null, 56);
        return Unit.INSTANCE;
    }
}

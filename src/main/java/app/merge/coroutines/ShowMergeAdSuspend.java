package app.merge.coroutines;

import ee.ProcessingAdCallback;

import app.ads.AdManager;

import base.UnitValue;

import com.tallator.zone.ui.merge.processing.ProcessMergeAct;

import continuations.Resumable;

import coroutines.CoroutineScopeType;

import functions.BinaryFunction;

import lambdas.SuspendBlock;

import results.ResultUtils;

import suspension.SuspendState;

public final class ShowMergeAdSuspend extends SuspendBlock implements BinaryFunction {
    public final ProcessMergeAct activity;

    public ShowMergeAdSuspend(ProcessMergeAct activity, Resumable continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new ShowMergeAdSuspend(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowMergeAdSuspend) create((CoroutineScopeType) scope, (Resumable) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState it = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        AdManager adManager = AdManager.sharedInstance;
        int i = ProcessMergeAct.processFlag;
        ProcessMergeAct processMergeAct = this.activity;
        AdManager.showAd(adManager, processMergeAct, processMergeAct.getViewModel().adKey, new ProcessingAdCallback(processMergeAct, 1), 0, null, null, 56);
        return UnitValue.INSTANCE;
    }
}

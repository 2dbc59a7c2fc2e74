package app.merge.coroutines;

import app.ads.AdManager;

import base.UnitValue;

import com.bumptech.glide.c_2;
import com.tallator.zone.ui.merge.processing.ProcessMergeAct;

import continuations.Resumable;

import coroutines.CoroutineScopeType;
import coroutines.ResumeHandle;

import functions.BinaryFunction;

import iterators.ArrayIterators;

import lambdas.SuspendBlock;

import results.ResultUtils;

import suspension.SuspendState;

public final class AwaitMergeAdSuspend extends SuspendBlock implements BinaryFunction {
    public final ProcessMergeAct activity;
    public int label;

    public AwaitMergeAdSuspend(ProcessMergeAct activity, Resumable continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new AwaitMergeAdSuspend(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AwaitMergeAdSuspend) create((CoroutineScopeType) scope, (Resumable) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int phase = this.label;
        if (phase != 0) {
            if (phase != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            ResultUtils.throwOnFailure(result);
            return result;
        }
        ResultUtils.throwOnFailure(result);
        this.label = 1;
        int i = ProcessMergeAct.processFlag;
        ProcessMergeAct processMergeAct = this.activity;
        processMergeAct.getClass();
        ResumeHandle continuation = new ResumeHandle(1, ArrayIterators.intercepted(this));
        continuation.initCancellability();
        AdManager adManager = AdManager.sharedInstance;
        AdManager.requestAd(adManager, processMergeAct, processMergeAct.getViewModel().adKey, new BoolResumeCallback(continuation, 0), null, 24);
        result = continuation.getResult();
        if (result == suspended) {
            return suspended;
        }
        return result;
    }
}

package app.merge.coroutines;

import base.UnitValue;

import com.bumptech.glide.c_2;
import com.tallator.zone.ui.merge.processing.ProcessMergeAct;

import continuations.Resumable;

import coroutines.AsyncJob;
import coroutines.AsyncResult;
import coroutines.CoroutineScopeType;

import functions.BinaryFunction;

import lambdas.SuspendBlock;

import launchers.AdUtils;

import results.ResultUtils;

import suspension.SuspendState;

import util.ToastUtils;

public final class RunMergeJobsSuspend extends SuspendBlock implements BinaryFunction {
    public final ProcessMergeAct activity;
    public Object data;
    public int label;

    public RunMergeJobsSuspend(ProcessMergeAct activity, Resumable continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        RunMergeJobsSuspend suspend = new RunMergeJobsSuspend(this.activity, completion);
        suspend.data = value;
        return suspend;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RunMergeJobsSuspend) create((CoroutineScopeType) scope, (Resumable) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        AsyncResult awaitDeferred;
        int phase = this.label;
        if (phase != 0) {
            if (phase != 1) {
                if (phase != 2) {
                    throw new IllegalStateException(c_2.r(""));
                }
                ResultUtils.throwOnFailure(result);
                int i = ProcessMergeAct.processFlag;
                ToastUtils.show(this.activity.getViewModel().finishEvent);
                return UnitValue.INSTANCE;
            }
            awaitDeferred = (AsyncResult) this.data;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            CoroutineScopeType scope = (CoroutineScopeType) this.data;
            AsyncJob adDeferred = AdUtils.async(scope, null, new AwaitMergeAdSuspend(this.activity, null), 3);
            AsyncResult launchDeferred = AdUtils.async(scope, null, new LaunchMergeJobSuspend(this.activity, null), 3);
            this.data = launchDeferred;
            this.label = 1;
            if (adDeferred.await(this) == suspended) {
                return suspended;
            }
            awaitDeferred = launchDeferred;
        }
        this.data = null;
        this.label = 2;
        if (awaitDeferred.await(this) == suspended) {
            return suspended;
        }
        int i = ProcessMergeAct.processFlag;
        ToastUtils.show(this.activity.getViewModel().finishEvent);
        return UnitValue.INSTANCE;
    }
}

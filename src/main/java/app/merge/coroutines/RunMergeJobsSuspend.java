/*
 * Coroutine body that starts AwaitMergeAdSuspend and LaunchMergeJobSuspend as concurrent async
 * children of its scope, awaits the ad job first and then the merge job, and finally passes the
 * view model's finishEvent to ToastUtils.show. Both jobs start before either await, so the merge
 * runs while the ad request is pending. label goes 0, then 1 after the ad await, then 2 after the
 * merge await.
 */
package app.merge.coroutines;

import kotlin.Unit;

import com.bumptech.glide.c_2;
import com.tallator.zone.ui.merge.processing.ProcessMergeAct;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import async.AdUtils;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import utils.ToastUtils;

public final class RunMergeJobsSuspend extends SuspendLambda implements Function2 {
    public final ProcessMergeAct activity;
    /**
     * Holds the scope on first entry, then the merge Deferred across the first suspension, and
     * null after that.
     */
    public Object data;
    public int label;

    public RunMergeJobsSuspend(ProcessMergeAct activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RunMergeJobsSuspend suspend = new RunMergeJobsSuspend(this.activity, completion);
        // The receiver CoroutineScope is stored so that phase 0 can start the two async jobs in
        // it.
        suspend.data = value;
        return suspend;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RunMergeJobsSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Deferred awaitDeferred;
        int phase = this.label;
        if (phase != 0) {
            if (phase != 1) {
                if (phase != 2) {
                    throw new IllegalStateException(c_2.r(""));
                }
                ResultKt.throwOnFailure(result);
                int i = ProcessMergeAct.processFlag;
                // Phase 2 resumption: the merge job is done, so finishEvent is shown exactly as on
                // the fall-through path.
                ToastUtils.show(this.activity.getViewModel().finishEvent);
                return Unit.INSTANCE;
            }
            awaitDeferred = (Deferred) this.data;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope) this.data;
            Deferred adDeferred = AdUtils.async(scope, null, new AwaitMergeAdSuspend(this.activity, null), 3);
            Deferred launchDeferred = AdUtils.async(scope, null, new LaunchMergeJobSuspend(this.activity, null), 3);
            // Saved so that the phase 1 resumption can find the merge job again.
            this.data = launchDeferred;
            this.label = 1;
            // The ad's Boolean is ignored: TRUE and FALSE both go on to await the merge.
            if (adDeferred.await(this) == suspended) {
                return suspended;
            }
            awaitDeferred = launchDeferred;
        }
        // Cleared because nothing more has to survive the second suspension.
        this.data = null;
        this.label = 2;
        if (awaitDeferred.await(this) == suspended) {
            return suspended;
        }
        int i = ProcessMergeAct.processFlag;
        ToastUtils.show(this.activity.getViewModel().finishEvent);
        return Unit.INSTANCE;
    }
}

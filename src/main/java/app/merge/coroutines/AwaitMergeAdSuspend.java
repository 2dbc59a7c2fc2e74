/*
 * Coroutine body that requests an ad for the merge view model's adKey and suspends until the ad
 * callback answers. A CancellableContinuation bridges AdManager.requestAd's callback style, and
 * BoolResumeCallback resumes it with TRUE or FALSE; that Boolean becomes this coroutine's result.
 * RunMergeJobsSuspend awaits it first, alongside the merge job.
 */
package app.merge.coroutines;

import app.ads.AdManager;

import kotlin.Unit;

import com.bumptech.glide.c_2;
import com.tallator.zone.ui.merge.processing.ProcessMergeAct;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CancellableContinuation;

import kotlin.jvm.functions.Function2;

import iterators.ArrayIterators;

import lambdas.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AwaitMergeAdSuspend extends SuspendLambda implements Function2 {
    public final ProcessMergeAct activity;
    /**
     * 0 on first entry and 1 after suspending on the ad; any other value throws.
     */
    public int label;

    public AwaitMergeAdSuspend(ProcessMergeAct activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AwaitMergeAdSuspend(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AwaitMergeAdSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int phase = this.label;
        if (phase != 0) {
            if (phase != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            // Resumed path: the Boolean delivered through the continuation is returned unchanged.
            ResultKt.throwOnFailure(result);
            return result;
        }
        ResultKt.throwOnFailure(result);
        // Set before suspending so that the resumed call takes the phase 1 branch.
        this.label = 1;
        int i = ProcessMergeAct.processFlag;
        ProcessMergeAct processMergeAct = this.activity;
        processMergeAct.getClass();
        // Wraps the intercepted form of this coroutine; initCancellability ties the wait to this
        // job's cancellation.
        CancellableContinuation continuation = new CancellableContinuation(1, ArrayIterators.intercepted(this));
        continuation.initCancellability();
        AdManager adManager = AdManager.sharedInstance;
        // BoolResumeCallback resumes with TRUE on a result and FALSE on a cancel; its onError does
        // nothing, so an error alone does not resume this wait.
        AdManager.requestAd(adManager, processMergeAct, processMergeAct.getViewModel().adKey, new BoolResumeCallback(continuation, 0), null, 24);
        // COROUTINE_SUSPENDED unless the callback already resumed synchronously, in which case its
        // value is returned at once.
        result = continuation.getResult();
        if (result == suspended) {
            return suspended;
        }
        return result;
    }
}

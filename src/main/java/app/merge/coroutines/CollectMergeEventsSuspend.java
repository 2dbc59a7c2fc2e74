/*
 * Coroutine body that collects the merge view model's progressFlow into the activity's progress
 * bar through MergeStateListener kind 1. It stays suspended for as long as collection runs, and if
 * collect ever returns, NothingValueException is thrown.
 */
package app.merge.coroutines;

import kotlin.Unit;

import com.bumptech.glide.c_2;
import com.tallator.zone.ui.merge.processing.ProcessMergeAct;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import errors.NothingValueException;

import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectMergeEventsSuspend extends SuspendLambda implements Function2 {
    public final ProcessMergeAct activity;
    /**
     * 0 before collecting and 1 after resuming from collect; any other value throws.
     */
    public int label;

    public CollectMergeEventsSuspend(ProcessMergeAct activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CollectMergeEventsSuspend(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((CollectMergeEventsSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        // invoke discards what invokeSuspend returns and always reports COROUTINE_SUSPENDED, so
        // callers never receive a value.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int phase = this.label;
        if (phase != 0) {
            if (phase != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            // Resumption after collect has ended falls through to the throw below.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            int i = ProcessMergeAct.processFlag;
            MergeViewModel viewModel = this.activity.getViewModel();
            MergeStateListener listener = new MergeStateListener(this.activity, 1);
            // Set before collect so that a resumption enters the phase 1 branch.
            this.label = 1;
            // If collect returns without suspending, execution reaches the throw directly.
            if (viewModel.progressFlow.collect(listener, this) == suspended) {
                return suspended;
            }
        }
        // Collecting never completes normally
        throw new NothingValueException(0);
    }
}

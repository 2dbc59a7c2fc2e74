/*
 * Emits TRUE once into the view model's progress shared flow. Label 1 is the only resume point.
 * That flow has no replay and no buffer and uses SUSPEND, so emit may suspend until every current
 * subscriber has taken the value.
 */
package app.splash;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class FlagSetCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final PopViewModel viewModel;

    public FlagSetCoroutine(PopViewModel popViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = popViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FlagSetCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlagSetCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                // Only label 1 is ever set, so any other value is a state this coroutine never
                // entered.
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(outcome);
        } else {
            ResultKt.throwOnFailure(outcome);
            MutableSharedFlow progress = this.viewModel.progress;
            Boolean flag = Boolean.TRUE;
            // Set before emit so a suspended emit resumes in the label 1 branch, which only
            // rethrows a failure.
            this.label = 1;
            if (progress.emit(flag, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}

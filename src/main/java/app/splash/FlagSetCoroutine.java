package app.splash;

import coroutines.CoroutineScopeType;

import flow.MutableSharedFlow;

import lang.Unit;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import results.ResultUtils;

import jvm.SuspendLambda;

import functions.Function2;

public final class FlagSetCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final PopViewModel viewModel;

    public FlagSetCoroutine(PopViewModel popViewModel, Continuation2 completion) {
        this.viewModel = popViewModel;
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new FlagSetCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlagSetCoroutine)this.create((CoroutineScopeType)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultUtils.throwOnFailure(outcome);
        } else {
            ResultUtils.throwOnFailure(outcome);
            MutableSharedFlow progress = this.viewModel.progress;
            Boolean flag = Boolean.TRUE;
            this.label = 1;
            if (progress.emit(flag, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}

package processing;

import app.filetype.ParcelableEntry;

import coroutines.CoroutineScopeType;

import lang.Unit;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import outcome.ResultUtils;

import suspend.SuspendLambda;

import utils.ToastUtils;

import functions.Function2;

public final class AnalyzeTask extends SuspendLambda implements Function2 {
    public final ParcelableEntry file;

    public int state;

    public AnalyzeTask(ParcelableEntry file, Continuation2 continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new AnalyzeTask(file, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AnalyzeTask) create((CoroutineScopeType) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        switch (state) {
            case 0: {
                ResultUtils.throwOnFailure(rawResult);
                state = 1;
                if (ToastUtils.saveEntry(file, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 1: {
                ResultUtils.throwOnFailure(rawResult);
                break;
            }
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        return unitValue;
    }
}

/*
 * Coroutine body that saves one entry through ToastUtils.saveEntry and then completes with Unit.
 * The state field controls where it resumes. State 0 starts the save; if the save suspends, this
 * same instance is re-entered with state 1, which only rethrows a failed result.
 */
package processing;

import app.filetype.ParcelableEntry;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import utils.ToastUtils;

import kotlin.jvm.functions.Function2;

public final class AnalyzeTask extends SuspendLambda implements Function2 {
    /**
     * The entry is captured at construction and passed to every copy that create makes, so each
     * run saves the same entry.
     */
    public final ParcelableEntry file;

    public int state;

    public AnalyzeTask(ParcelableEntry file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AnalyzeTask(file, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AnalyzeTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        switch (state) {
            case 0: {
                ResultKt.throwOnFailure(rawResult);
                // Set before the call, so resuming after a suspension lands in case 1 and does not
                // save a second time.
                state = 1;
                if (ToastUtils.saveEntry(file, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(rawResult);
                break;
            }
            default:
                // Any other state means the body was resumed after it had already finished.
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        return unitValue;
    }
}

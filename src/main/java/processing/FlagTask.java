/*
 * Coroutine body that emits true into the view model's state flow and then completes with Unit.
 * State 0 emits. If emit suspends, the body returns the suspended marker and is later resumed in
 * state 1, which only rethrows a failure. The kind-0 ProcessingCollector that LoadTask attaches to
 * this flow reacts to the true value.
 */
package processing;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class FlagTask extends SuspendLambda implements Function2 {
    public final ProcessingViewModel model;

    public int state;

    public FlagTask(ProcessingViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FlagTask(model, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FlagTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        switch (state) {
            case 0: {
                ResultKt.throwOnFailure(rawResult);
                MutableStateFlow stateFlow = model.stateFlow;
                Boolean boolTrue = Boolean.TRUE;
                // Updated before emit so a resumption goes to case 1 and does not emit true again.
                state = 1;
                if (stateFlow.emit(boolTrue, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(rawResult);
                break;
            }
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        return unitValue;
    }
}

/*
 * Coroutine body that returns the first value of a FlowPreferences flow for a fixed key, passing
 * true as the second argument to getFlow. ProcessingPipeline awaits it in every mode other than 1,
 * before removing the pending slot for its key. Step 0 requests the value; if that suspends, step
 * 1 resumes with the delivered value, rethrows a failure, and returns it.
 */
package processing;

import prefs.FlowPreferences;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import runtime.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PrefsLoader extends SuspendLambda implements Function2 {
    public int step;

    public PrefsLoader(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PrefsLoader(continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PrefsLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (step) {
            case 0: {
                ResultKt.throwOnFailure(rawResult);
                FlowPreferences prefsFlowStore = FlowPreferences.instance;
                String key = com.bumptech.glide.c_2.r("");
                // Set before the call so a resumption enters case 1 and returns the delivered
                // value instead of requesting it again.
                step = 1;
                rawResult = Intrinsics.first(
                        prefsFlowStore.getFlow(key, true),
                        this
                );
                if (rawResult == coroutineSingletons) {
                    return coroutineSingletons;
                } else {
                    break;
                }
            }
            case 1: {
                ResultKt.throwOnFailure(rawResult);
                break;
            }
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        // The value, whether returned at once or delivered on resumption, is this body's result
        // for whoever awaits it.
        return rawResult;
    }
}

/*
 * Coroutine that writes one entry to FlowPreferences under a fixed key, with the flag true and the
 * Integer value 0, suspends until the store finishes, then returns Unit. RestoreCompletion
 * launches it just before the trash screen closes.
 */
package app.trash.ui;

import prefs.FlowPreferences;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProbeTask extends SuspendLambda implements Function2 {
    public int step;

    public ProbeTask(Continuation completion) {
        super(2, completion);
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProbeTask(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance, so step starts at 0 and the write runs once per call.
        return ((ProbeTask) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object putResult;
        switch (step) {
            case 0:
                ResultKt.throwOnFailure(result);

                FlowPreferences store = FlowPreferences.INSTANCE;
                String key = com.bumptech.glide.c_2.r("");
                Integer value = new Integer(0);
                // Set before put so a suspended write resumes in case 1, which only rethrows a
                // failure.
                this.step = 1;
                putResult = store.put(key, true, value, this);
                if (putResult == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other step means the instance was resumed out of order.
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }

        return Unit.INSTANCE;
    }
}

/*
 * A suspend lambda that saves TRUE under a preference key through FlowPrefs and then completes.
 * The label field follows the state-machine pattern: 0 on first run, when the save starts, and 1
 * on resumption if the save suspended. Any other value throws.
 */
package app.host;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import kotlin.ResultKt;

import prefs.FlowPrefs;

import kotlin.jvm.functions.Function2;

public final class ShowPromptCoroutine extends SuspendLambda implements Function2 {
    public int label;

    public ShowPromptCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowPromptCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((ShowPromptCoroutine) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            FlowPrefs flowPrefs = FlowPrefs.INSTANCE;
            String key = com.bumptech.glide.c_2.r("");
            Boolean bool = Boolean.TRUE;
            this.label = 1;
            // The label is set to 1 before calling save. If save suspends, the resume then lands
            // in the label-1 branch, which only rethrows a failure result and returns Unit.
            if (flowPrefs.save(key, true, bool, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}

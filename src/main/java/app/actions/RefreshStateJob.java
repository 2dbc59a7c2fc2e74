/*
 * Coroutine that writes Boolean.TRUE into FlowPreferences under one key and completes when the
 * write returns. It takes no input and keeps no state beyond its label, so each new instance
 * repeats the same write.
 */
package app.actions;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import lambdas.SuspendLambda;
import prefs.FlowPreferences;
import kotlin.jvm.functions.Function2;

public final class RefreshStateJob extends SuspendLambda implements Function2 {
    public int label;

    public RefreshStateJob(Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RefreshStateJob(continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            FlowPreferences prefsFlow = FlowPreferences.INSTANCE;
            // The key is fetched on each first run, just before the write.
            String key = com.bumptech.glide.c_2.r("");
            // Set before the call so that, if setValue suspends, the resume lands in the label 1
            // branch and returns Unit without writing again.
            this.label = 1;
            if (prefsFlow.setValue(key, true, Boolean.TRUE, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}

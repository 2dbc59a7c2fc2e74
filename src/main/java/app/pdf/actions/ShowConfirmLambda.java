/*
 * Writes one fixed boolean preference through the shared FlowPreferences store, passing true and
 * Boolean.TRUE, then completes with Unit. The two-step label switch lets the write suspend: case 0
 * starts it and case 1 picks up its outcome. It takes no arguments, so create only binds a new
 * completion.
 */
package app.pdf.actions;

import prefs.FlowPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ShowConfirmLambda extends SuspendLambda implements Function2 {
    public int label;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowConfirmLambda(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowConfirmLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                FlowPreferences store = FlowPreferences.instance;
                String key = com.bumptech.glide.c_2.r("");
                this.label = 1;
                // If updatePreference suspends, this method returns the marker and is called again
                // later with label 1 and the write's outcome.
                if (store.updatePreference(key, true, Boolean.TRUE, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed write shows up here as an exception thrown from the outcome object.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        return Unit.INSTANCE;
    }

    public ShowConfirmLambda(Continuation continuation) {
        super(2, continuation);
    }
}

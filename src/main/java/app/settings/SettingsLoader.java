/*
 * Coroutine that writes a true Boolean under a fixed key through FlowPrefs and then finishes with
 * Unit. invokeSuspend has two states. State 0 starts the write and may suspend. State 1 is the
 * resumption, which only rethrows a failure from the write.
 */
package app.settings;

import prefs.FlowPrefs;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SettingsLoader extends SuspendLambda implements Function2 {

    public int state;

    public SettingsLoader(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SettingsLoader(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope scopeObj = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;

        SettingsLoader instance = new SettingsLoader(cont);
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object res) {
        CoroutineSingletons st = CoroutineSingletons.COROUTINE_SUSPENDED;
        int s = state;

        if (s == 0) {
            ResultKt.throwOnFailure(res);

            String key = com.bumptech.glide.c_2.r("");
            Boolean trueVal = Boolean.TRUE;

            // Set before the call, so a suspended write resumes in the state 1 branch.
            state = 1;

            Object result = FlowPrefs.instance.write(key, true, trueVal, this);
            if (result == st) return st;

        } else if (s != 1) {
            // Only states 0 and 1 exist, so any other value throws.
            throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        } else {
            ResultKt.throwOnFailure(res);
        }
        return Unit.INSTANCE;
    }
}

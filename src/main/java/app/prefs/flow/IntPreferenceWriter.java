/*
 * Edit block for a preferences DataStore that stores one int under a string key. invoke hands the
 * MutablePreferences to create, which keeps it in result on a fresh instance, and invokeSuspend
 * writes the value without suspending.
 */
package app.prefs.flow;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class IntPreferenceWriter extends SuspendLambda implements Function2 {
    public final String key;
    public final int value;
    /**
     * The MutablePreferences to edit. It is set only by create.
     */
    public Object result;

    public IntPreferenceWriter(String str, int i4, Continuation continuation2) {
        super(2, continuation2);
        this.key = str;
        this.value = i4;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        IntPreferenceWriter intPreferenceWriter = new IntPreferenceWriter(this.key, this.value, continuation2);
        intPreferenceWriter.result = obj;
        return intPreferenceWriter;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((IntPreferenceWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.result).set(com.bumptech.glide.e_2.q(this.key), new Integer(this.value));
        return Unit.INSTANCE;
    }
}

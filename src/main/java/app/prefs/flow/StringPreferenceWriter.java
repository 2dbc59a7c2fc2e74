/*
 * Edit block for a preferences DataStore that stores one String under a string key. invoke passes
 * the MutablePreferences to create, which stores it in result on a fresh instance, and
 * invokeSuspend writes the value in one step without suspending.
 */
package app.prefs.flow;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class StringPreferenceWriter extends SuspendLambda implements Function2 {
    public final String key;
    public final String value;
    /**
     * The MutablePreferences under edit. It is assigned only by create, so invokeSuspend needs an
     * instance made there.
     */
    public Object result;

    public StringPreferenceWriter(String str, String str2, Continuation continuation2) {
        super(2, continuation2);
        this.key = str;
        this.value = str2;
    }

    /**
     * Copies key and value and takes the first lambda argument as the preferences to edit.
     */
    public final Continuation create(Object obj, Continuation continuation2) {
        StringPreferenceWriter stringPreferenceWriter = new StringPreferenceWriter(this.key, this.value, continuation2);
        stringPreferenceWriter.result = obj;
        return stringPreferenceWriter;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((StringPreferenceWriter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.result;
        String str = this.key;
        oh.d_2.u(str, "name");
        // Stores the text under a key built from the name, replacing any value set earlier for
        // that key in this edit.
        preferences.set(new Preferences.Key(str), this.value);
        return Unit.INSTANCE;
    }
}

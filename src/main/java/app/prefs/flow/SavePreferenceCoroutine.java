/*
 * Writes one value under one key into PreferenceRepository's shared DataStore as a two-state
 * suspend lambda. State 0 starts the edit, and state 1 is where a suspended edit resumes.
 */
package app.prefs.flow;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import kotlin.ResultKt;

public final class SavePreferenceCoroutine extends SuspendLambda implements Function2 {
    public int label;
    /**
     * Kept as Object and written through an untyped key, so any runtime type reaches set.
     */
    public final Object value;
    public final PreferenceRepository repository;
    public final String key;

    public SavePreferenceCoroutine(Object value, PreferenceRepository repository, String key, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.repository = repository;
        this.key = key;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SavePreferenceCoroutine(this.value, this.repository, this.key, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SavePreferenceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                DataStore store = PreferenceRepository.dataStore;
                // With no DataStore set, no write is attempted; a helper is called and then the
                // method throws.
                if (store == null) {
                    oh.d_2.b0(com.bumptech.glide.c_2.r(""));
                    throw null;
                }
                // The label moves to 1 before edit, so a resume after suspension enters case 1 and
                // does not edit a second time.
                this.label = 1;
                // Runs inside edit's transaction on a mutable copy, which is saved once the lambda
                // returns.
                Function2 write = (prefs, c) -> {
                    ((MutablePreferences) prefs).set(new Preferences.Key(this.key), this.value);
                    return Unit.INSTANCE;
                };
                Object result = PreferencesKt.edit(store, write, this);
                // Suspension is passed up unchanged, and this object is resumed later.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            case 1:
                // On resume only a failure from edit is rethrown; the write itself has already
                // finished.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                // Reached only for a label that this state machine never sets.
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
    }
}

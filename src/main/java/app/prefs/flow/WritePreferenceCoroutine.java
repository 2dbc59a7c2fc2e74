/*
 * Suspend body behind PreferenceRepository.readValue that reads one preference from the shared
 * DataStore. The runtime class of the default value chooses the preference type. Integer, Long,
 * Double, Boolean and Float defaults each build a matching flow over the store's data with the key
 * and default, and pass it to oh.d_2.D. A String default goes to
 * PreferenceRepository.readPreference, and any other default, null included, reads a String
 * preference with the empty string as default. label records the branch that suspended, so a
 * resumed call only checks for failure and returns the delivered value.
 */
package app.prefs.flow;

import androidx.datastore.core.DataStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class WritePreferenceCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 is a fresh start and 1 to 7 name the branch that suspended. Any other value reaches the
     * default case and throws IllegalStateException.
     */
    public int label;
    public final Object value;
    public final PreferenceRepository repository;
    public final String key;

    /**
     * obj is the default value, and its class picks the branch.
     */
    public WritePreferenceCoroutine(Object obj, PreferenceRepository preferenceRepository, String str, Continuation continuation2) {
        super(2, continuation2);
        this.value = obj;
        this.repository = preferenceRepository;
        this.key = str;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        return new WritePreferenceCoroutine(this.value, this.repository, this.key, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((WritePreferenceCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * A first call runs case 0 and may return the suspension marker. Later resumes enter with the
     * stored label and the delivered result in obj.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object value = this.value;
        String str = this.key;
        PreferenceRepository repository = this.repository;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Checks run in this order. A default of 3 (Integer) sets label 1 and reads an
                // IntPrefFlow, while 3L sets label 2. A Short or Byte default is a Number but
                // matches none of these and falls to the String read.
                if (value instanceof Integer) {
                    int intValue = ((Number) value).intValue();
                    // label is set before the call that may suspend, so resuming lands in the case
                    // that returns the value.
                    this.label = 1;
                    DataStore store = PreferenceRepository.dataStore;
                    // Each branch checks the shared store itself. A null store calls oh.d_2.b0 and
                    // then throws.
                    if (store == null) {
                        oh.d_2.b0(com.bumptech.glide.c_2.r(""));
                        throw null;
                    }
                    Object obj2 = oh.d_2.D(new IntPrefFlow(store.getData(), str, intValue), this);
                    // The suspension marker goes straight back to the caller. The read value
                    // arrives later through a resume with label 1.
                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    obj = obj2;
                } else if (value instanceof Long) {
                    long longValue = ((Number) value).longValue();
                    this.label = 2;
                    DataStore store = PreferenceRepository.dataStore;
                    if (store == null) {
                        oh.d_2.b0(com.bumptech.glide.c_2.r(""));
                        throw null;
                    }
                    Object obj3 = oh.d_2.D(new LongPreferenceFlow(store.getData(), str, longValue), this);
                    if (obj3 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    obj = obj3;
                } else if (value instanceof Double) {
                    // Only a boxed Double matches here. A Float default is a different class and
                    // is caught by its own branch further down.
                    double doubleValue = ((Number) value).doubleValue();
                    this.label = 3;
                    DataStore store = PreferenceRepository.dataStore;
                    if (store == null) {
                        oh.d_2.b0(com.bumptech.glide.c_2.r(""));
                        throw null;
                    }
                    Object obj4 = oh.d_2.D(new DoublePrefFlow(store.getData(), str, doubleValue), this);
                    if (obj4 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    obj = obj4;
                } else if (value instanceof Boolean) {
                    boolean booleanValue = ((Boolean) value).booleanValue();
                    this.label = 4;
                    DataStore store = PreferenceRepository.dataStore;
                    if (store == null) {
                        oh.d_2.b0(com.bumptech.glide.c_2.r(""));
                        throw null;
                    }
                    Object obj5 = oh.d_2.D(new BoolPrefFlow(store.getData(), str, booleanValue), this);
                    if (obj5 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    obj = obj5;
                } else if (value instanceof Float) {
                    float floatValue = ((Number) value).floatValue();
                    this.label = 5;
                    DataStore store = PreferenceRepository.dataStore;
                    if (store == null) {
                        oh.d_2.b0(com.bumptech.glide.c_2.r(""));
                        throw null;
                    }
                    Object obj6 = oh.d_2.D(new FloatPrefFlow(store.getData(), str, floatValue), this);
                    if (obj6 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    obj = obj6;
                } else if (value instanceof String) {
                    // The String case reuses readPreference and passes this frame as its
                    // continuation.
                    this.label = 6;
                    obj = PreferenceRepository.readPreference(repository, str, (String) value, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    // Fallback for unmatched types and null. It reads a String preference, so the
                    // value returned is typed by the stored data, not by the default.
                    this.label = 7;
                    obj = PreferenceRepository.readPreference(repository, str, "", this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Reached when the read finished without suspending, returning its value directly.
                return obj;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // Every branch resumes the same way. throwOnFailure rethrows a delivered failure,
                // otherwise obj is the value read.
                ResultKt.throwOnFailure(obj);
                return obj;
            default:
                // Any label outside 0 to 7 means the frame was resumed in a state it never set.
                throw new IllegalStateException(
                        com.bumptech.glide.c_2.r(""));
        }
    }
}

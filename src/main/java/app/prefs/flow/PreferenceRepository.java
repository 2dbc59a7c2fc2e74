/*
 * Typed preference access over one shared DataStore held in a static field, which must be assigned
 * before any read or write. While it is null, each access calls oh.d_2.b0 and then throws. An
 * instance pairs a key with a default value, and the runtime type of that value chooses which kind
 * of preference is read. readValue and writeValue block the caller through AdUtils.runBlocking.
 * The static readPreference and writePreference serve the String case.
 */
package app.prefs.flow;

import androidx.datastore.core.DataStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PreferenceRepository {

    /**
     * Shared by every instance and by WritePreferenceCoroutine. Each access checks it for null
     * separately.
     */
    public static DataStore dataStore;

    public final String key;

    public final Object defaultValue;

    public PreferenceRepository(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static final Object readPreference(PreferenceRepository repository, String key, String defaultValue, Continuation continuation) {
        DataStore store = PreferenceRepository.dataStore;
        if (store == null) {
            oh.d_2.b0(com.bumptech.glide.c_2.r(""));
            throw null;
        }
        // Returns what oh.d_2.D yields for a StringPreferenceFlow over the store's data with this
        // key and default. That can be the suspension marker.
        return oh.d_2.D(new StringPreferenceFlow(store.getData(), key, defaultValue), continuation);
    }

    /**
     * Runs StringPreferenceWriter as the edit block through ii.x_2.p.
     */
    public static final Object writePreference(PreferenceRepository repository, String key, String value, Continuation continuation) {
        DataStore store = PreferenceRepository.dataStore;
        if (store == null) {
            oh.d_2.b0(com.bumptech.glide.c_2.r(""));
            throw null;
        }
        StringPreferenceWriter stringPreferenceWriter = new StringPreferenceWriter(key, value, null);
        Object obj = ii.x_2.p(store, stringPreferenceWriter, continuation);
        // Returns the suspension marker when the edit suspends and Unit otherwise, dropping the
        // edit call's own result.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    /**
     * Runs WritePreferenceCoroutine, which reads. For example, a default of 5 (an Integer) reads
     * an int preference under key, and a default of "x" reads a String.
     */
    public final Object readValue() {
        String str = this.key;
        Object obj = this.defaultValue;
        return async.AdUtils.runBlocking(new WritePreferenceCoroutine(obj, this, str, null));
    }

    /**
     * The value, this repository and the key go to SavePreferenceCoroutine, and the calling thread
     * waits on AdUtils.runBlocking.
     */
    public final void writeValue(Object value) {
        async.AdUtils.runBlocking(new SavePreferenceCoroutine(value, this, key, null));
    }

    public final Object get() {
        return readValue();
    }

    public final void set(Object value) {
        writeValue(value);
    }

    public final Object getValue() {
        return readValue();
    }

    public final void setValue(Object value) {
        writeValue(value);
    }
}

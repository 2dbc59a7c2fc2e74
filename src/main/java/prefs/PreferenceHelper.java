/*
 * writeLog only forwards to FlowPreferences.INSTANCE.save, which emits the value into that key's
 * shared flow.
 */
package prefs;

import kotlin.coroutines.Continuation;

public final class PreferenceHelper {
    public static final PreferenceHelper INSTANCE = new PreferenceHelper();

    public final Object writeLog(String key, boolean sticky, Object value, Continuation continuation) {
        return FlowPreferences.INSTANCE.save(key, sticky, value, continuation);
    }
}

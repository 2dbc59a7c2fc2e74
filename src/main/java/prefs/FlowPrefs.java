/*
 * Forwards writes to the shared FlowPreferences instance, so a value saved here reaches the same
 * per-key flow as one saved there. write is an alias of save.
 */
package prefs;

import kotlin.coroutines.Continuation;

public final class FlowPrefs {
    public static final FlowPrefs INSTANCE = new FlowPrefs();
    public static final FlowPrefs instance = INSTANCE;

    public final Object save(String key, boolean sticky, Object value, Continuation continuation) {
        return FlowPreferences.INSTANCE.save(key, sticky, value, continuation);
    }

    public final Object write(String key, boolean sticky, Object value, Continuation continuation) {
        return save(key, sticky, value, continuation);
    }
}

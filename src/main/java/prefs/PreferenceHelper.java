package prefs;

import kotlin.coroutines.Continuation;

/** Puts a value under a key for the screens that watch it (FlowPreferences). */
public final class PreferenceHelper {
    public static final PreferenceHelper INSTANCE = new PreferenceHelper();

    public final Object writeLog(String key, boolean sticky, Object value, Continuation continuation) {
        return FlowPreferences.INSTANCE.save(key, sticky, value, continuation);
    }
}

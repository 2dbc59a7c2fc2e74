package configcache;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/** Stand-in for Firebase Remote Config's reader of values: the activated value of a key, else its default. */
public final class ParameterHandler {
    public final ConfigCache activatedCache;
    public final ConfigCache defaultsCache;

    public ParameterHandler(ConfigCache activatedCache, ConfigCache defaultsCache) {
        this.activatedCache = activatedCache;
        this.defaultsCache = defaultsCache;
    }

    public static Set<String> getKeys(ConfigCache cache) {
        Set<String> keys = new HashSet<>();
        for (Iterator<String> it = cache.values().keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        return keys;
    }

    public static String getStringFromCache(ConfigCache cache, String key) {
        JSONObject values = cache.values();
        return values.has(key) ? values.optString(key) : null;
    }

    public static JSONObject getConfigs(ConfigCache cache) {
        return cache.values();
    }

    /** No personalization listeners are registered here. */
    public void notifyListeners(JSONObject configs, String key) {
    }

    public String getString(String key) {
        // Firebase's handler tells its listeners when an activated value is read and logs a
        // missing key; this stub does neither.
        String value = getStringFromCache(activatedCache, key);
        if (value == null) {
            value = getStringFromCache(defaultsCache, key);
        }
        return value != null ? value : "";
    }
}

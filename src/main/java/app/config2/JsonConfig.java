package app.config2;

import com.bumptech.glide.c_2;

import org.json.JSONException;
import org.json.JSONObject;

import config.ConfigKey;

/**
 * The app's JSON config: the remote config value under the key `fallback` holds a JSON object, loaded here after
 * each fetch (remoteconfig.ActionDispatcher); the app reads its values by ConfigKey. Its defaults are plain values,
 * so the unwrap flag (read under several names) is off and the default is used as it is.
 */
public final class JsonConfig {
    public static final JsonConfig instance = new JsonConfig();
    public static final JsonConfig defaultInstance = instance;
    public static final JsonConfig companion = instance;
    public static final JsonConfig converter = instance;

    public final boolean overrideEnabled = false;
    public final boolean fallbackEnabled = overrideEnabled;
    public final boolean shouldUnwrap = overrideEnabled;
    public final boolean remoteEnabled = overrideEnabled;
    /** The remote config key of the JSON value. */
    public final String fallback = c_2.r("");
    public String json;
    private JSONObject values = new JSONObject();

    public final synchronized void loadJson(String json) {
        try {
            this.values = json == null || json.isEmpty() ? new JSONObject() : new JSONObject(json);
            this.json = json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static String getString(ConfigKey key) {
        synchronized (instance) {
            return instance.values.optString(key.name, key.defaultValue);
        }
    }

    public static String getValue(ConfigKey key) {
        return getString(key);
    }

    public static String readString(ConfigKey key) {
        return getString(key);
    }

    public static String resolveDefault(String value) {
        return value;
    }

    public static String getFallback(String value) {
        return resolveDefault(value);
    }

    public static String unwrapValue(String value) {
        return resolveDefault(value);
    }

    public static String resolve(String value) {
        return resolveDefault(value);
    }
}

/*
 * Parses a JSON document whose named section maps keys to four-integer objects. Each object is
 * stored as a QuadKey in entries, in insertion order, and the raw text is kept only once parsing
 * succeeds.
 */
package app.config3;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.key.QuadKey;

public final class ThemeConfig {
    public static final ThemeConfig DEFAULT = ThemeConfigHolder.instance;

    public final LinkedHashMap<String, QuadKey> entries = new LinkedHashMap<>();

    public String label = "";

    public String rawJson = "";

    /**
     * Missing fields read as 0; an object giving 1, 2, 3, 4 in read order yields QuadKey(2, 1, 4,
     * 3).
     */
    public static QuadKey parseInsets(JSONObject json) {
        int first = json.optInt(com.bumptech.glide.c_2.r(""), 0);
        int second = json.optInt(com.bumptech.glide.c_2.r(""), 0);
        int third = json.optInt(com.bumptech.glide.c_2.r(""), 0);
        int fourth = json.optInt(com.bumptech.glide.c_2.r(""), 0);
        // The constructor takes the values in a different order than they are read.
        return new QuadKey(second, first, fourth, third);
    }

    public final void load(String json) {
        try {
            com.bumptech.glide.c_2.r("");
            com.bumptech.glide.c_2.r("");
            JSONObject root = new JSONObject(json).getJSONObject(com.bumptech.glide.c_2.r(""));
            Iterator<String> keys = root.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Entries are never cleared, so a repeated key overwrites the earlier value. A
                // failure midway leaves the earlier puts in place while rawJson keeps its old
                // value.
                entries.put(key, parseInsets(root.getJSONObject(key)));
            }
            this.rawJson = json;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Loads a JSON configuration of entries into three maps keyed by a string read from each entry: a
 * Snapshot of scalar values, a list of integer weights, and a list of FileInfo lists per group.
 * loadFromJson hands the top-level array to parseEntries, then reads three string fields, and
 * stores the raw text only if every step succeeded. getParameter answers from the Snapshot map
 * with a fixed fallback.
 */
package app.remoteconfig;

import app.database.MigrationContainer;
import app.model.FileInfo;
import app.model.Snapshot;

import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig {
    /**
     * Points at the same instance as ConfigDefaults.DEFAULT.
     */
    public static final RemoteConfig DEFAULT_CONFIG = ConfigDefaults.DEFAULT;
    public MigrationContainer callback = new MigrationContainer();
    public String rawJson = "";
    public String version = "";
    /**
     * These maps keep insertion order; a repeated key replaces its values but keeps its first
     * position.
     */
    public final LinkedHashMap parameterLists = new LinkedHashMap();
    public final LinkedHashMap parameters = new LinkedHashMap();
    public final LinkedHashMap weights = new LinkedHashMap();
    public String endpoint = c_2.r("");
    public String region = c_2.r("");
    public String appVersion = c_2.r("");

    // the config text is walked the same way before it is loaded
    public static void preprocess(String str) {
        logLong(str);
    }

    // Walks long text in chunks of 3000 characters
    public static void logLong(String str) {
        // Null is treated as empty text.
        if (str == null) {
            str = "";
        }
        int length2 = str.length();
        c_2.r("");
        // Only text over 3000 characters is split; e.g. 7000 characters give pieces 0-3000,
        // 3000-6000 and 6000-7000 as length2 falls 7000, 4000, 1000, 0.
        if (length2 > 3000) {
            int i = 0;
            while (length2 > 0) {
                int i3 = i * 3000;
                String substring = str.substring(i3, length2 > 3000 ? i3 + 3000 : str.length());
                length2 -= substring.length();
                i++;
            }
        }
        c_2.r("");
    }

    public final Snapshot getParameter(String str) {
        Snapshot snapshot = (Snapshot) this.parameters.get(str);
        // Unknown keys get a new Snapshot each call, not stored; its second value is 30, while a
        // parsed entry lacking that key gets 0.
        return snapshot == null ? new Snapshot(0, 30, 0L, false, true) : snapshot;
    }

    public final void loadFromJson(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Any failure here is printed and swallowed, and entries already parsed stay in the
            // maps while rawJson keeps its old value.
            JSONArray jSONArray = jSONObject.getJSONArray(c_2.r(""));
            parseEntries(jSONArray);
            this.appVersion = jSONObject.optString(c_2.r(""));
            this.endpoint = jSONObject.optString(c_2.r(""));
            this.region = jSONObject.optString(c_2.r(""));
            this.rawJson = str;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void parseEntries(JSONArray jSONArray) throws JSONException {
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            String optString = jSONObject.optString(c_2.r(""), "");
            int optInt = jSONObject.optInt(c_2.r(""), 0);
            int optInt2 = jSONObject.optInt(c_2.r(""));
            boolean optBoolean = jSONObject.optBoolean(c_2.r(""));
            boolean optBoolean2 = jSONObject.optBoolean(c_2.r(""), true);
            long optLong = jSONObject.optLong(c_2.r(""));
            JSONArray jSONArray2 = jSONObject.getJSONArray(c_2.r(""));
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // Each group adds its weight (100 when absent) and its FileInfo list at the same
            // index, so weights and parameterLists stay parallel.
            for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                JSONObject jSONObject2 = jSONArray2.getJSONObject(i2);
                int optInt3 = jSONObject2.optInt(c_2.r(""), 100);
                JSONArray jSONArray3 = jSONObject2.getJSONArray(c_2.r(""));
                ArrayList arrayList3 = new ArrayList();
                for (int i3 = 0; i3 < jSONArray3.length(); i3++) {
                    JSONObject jSONObject3 = jSONArray3.getJSONObject(i3);
                    arrayList3.add(new FileInfo(optString, jSONObject3.optString(c_2.r(""), ""), jSONObject3.optString(c_2.r(""), ""), jSONObject3.optString(c_2.r(""), ""), jSONObject3.optBoolean(c_2.r(""), false), jSONObject3.optString(c_2.r(""), ""), jSONObject3.optInt(c_2.r(""), 0), null));
                }
                arrayList2.add(arrayList3);
                arrayList.add(Integer.valueOf(optInt3));
            }
            // The three puts run only after every group of this entry parsed, so a failing entry
            // stores nothing of its own.
            this.weights.put(optString, arrayList);
            this.parameterLists.put(optString, arrayList2);
            this.parameters.put(optString, new Snapshot(optInt, optInt2, optLong, optBoolean, optBoolean2));
        }
    }
}

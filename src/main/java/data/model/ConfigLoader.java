/*
 * Keeps six preference-backed settings with typed defaults and parses config JSON into a
 * PositionedList. The static initializer builds the property reference table and the
 * PreferenceRepository fields once, when the class loads. isFresh compares the stored timestamp
 * with the current time, and parseConfig turns a JSON string into an optional float list and an
 * optional Position, returning null when anything fails.
 */
package data.model;

import app.tracking.Position;

import app.tracking.PositionedList;

import app.tracking.Region;

import kotlin.reflect.KProperty;

import app.prefs.flow.PreferenceRepository;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.ResultKt;

import reflect.EventSchemaLog;
import references.FieldPropertyRef;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ConfigLoader {

    public static final KProperty[] providers;
    /**
     * Single shared instance; ComponentHost passes it to the ComponentLink it builds.
     */
    public static final ConfigLoader instance = new ConfigLoader();
    public static final PreferenceRepository ratioSetting;
    public static final PreferenceRepository timestampSetting;
    public static final PreferenceRepository countSetting;
    public static final PreferenceRepository scaleSetting;
    public static final PreferenceRepository offsetSetting;
    public static final PreferenceRepository thresholdSetting;

    static {
        KProperty[] properties = new KProperty[6];
        properties[0] = new FieldPropertyRef(ConfigLoader.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        EventSchemaLog eventSchemaLog = EventSchemaLog.INSTANCE;
        eventSchemaLog.getClass();
        properties[1] = new FieldPropertyRef(ConfigLoader.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""), 0);
        properties[2] = new FieldPropertyRef(ConfigLoader.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        properties[3] = new FieldPropertyRef(ConfigLoader.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        properties[4] = new FieldPropertyRef(ConfigLoader.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        properties[5] = new FieldPropertyRef(ConfigLoader.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        providers = properties;
        // Defaults when nothing is stored: the four float settings start at 0.0f, the timestamp at
        // 0L and the count at 0.
        ratioSetting = new PreferenceRepository(
                com.bumptech.glide.c_2.r(""),
                Float.valueOf(0.0f)
        );
        timestampSetting = new PreferenceRepository(
                com.bumptech.glide.c_2.r(""),
                0L
        );
        countSetting = new PreferenceRepository(
                com.bumptech.glide.c_2.r(""),
                0
        );
        scaleSetting = new PreferenceRepository(
                com.bumptech.glide.c_2.r(""),
                Float.valueOf(0.0f)
        );
        offsetSetting = new PreferenceRepository(
                com.bumptech.glide.c_2.r(""),
                Float.valueOf(0.0f)
        );
        thresholdSetting = new PreferenceRepository(
                com.bumptech.glide.c_2.r(""),
                Float.valueOf(0.0f)
        );
    }

    // true while the stored timestamp is at most one day old
    public static boolean isFresh() {
        // With the default timestamp of 0 the difference is the whole current epoch time, far
        // above the 86,400,000 ms limit, so the settings read as stale until a timestamp is
        // stored. A timestamp from 23 hours ago gives 82,800,000 ms and counts as fresh; a
        // timestamp in the future gives a negative difference and also counts as fresh.
        return System.currentTimeMillis() - ((Number) timestampSetting.get()).longValue()
                <= TimeUnit.DAYS.toMillis(1L);
    }

    public static void warmUp() {
        com.bumptech.glide.c_2.r("");
    }

    /**
     * Missing sections give null parts of the PositionedList rather than a failure; only an
     * exception, such as malformed JSON in str, makes the whole result null.
     */
    public static PositionedList parseConfig(String str) {
        Position position;
        try {
            JSONObject json = new JSONObject(str);
            String rKey = com.bumptech.glide.c_2.r("");
            // Kind 0 reads each array element as a float through optDouble and never returns null,
            // so every index adds an element: [1.5, "x"] becomes [1.5f, NaN].
            DispatchFunction function = new DispatchFunction(0);
            ArrayList result = null;
            // A missing key, or a value that is not an array, leaves result null, which callers
            // can tell apart from the empty list an empty array produces.
            JSONArray array = json.optJSONArray(rKey);
            if (array != null) {
                ArrayList arrayList = new ArrayList();
                int iterator = 0;
                for (int length = array.length(); iterator < length; iterator++) {
                    Object obj = function.invoke(array, Integer.valueOf(iterator));
                    if (obj != null) {
                        arrayList.add(obj);
                    }
                }
                result = arrayList;
            }
            // The Position is built only when this object is present; inside it, a missing numeric
            // field becomes NaN through optDouble.
            JSONObject positionJson = json.optJSONObject(com.bumptech.glide.c_2.r(""));
            if (positionJson != null) {
                double zoom = positionJson.optDouble(com.bumptech.glide.c_2.r(""));
                double scale = positionJson.optDouble(com.bumptech.glide.c_2.r(""));
                // A flag of 1 picks SECONDARY; any other value, including a missing field that
                // optInt reads as 0, picks PRIMARY.
                Region type = positionJson.optInt(com.bumptech.glide.c_2.r("")) == 1 ? Region.SECONDARY : Region.PRIMARY;
                // Narrowing the doubles to float drops any precision beyond what a float holds.
                position = new Position((float) zoom, (float) scale, type);
            } else {
                position = null;
            }
            return new PositionedList(result, position);
        } catch (Throwable th) {
            // Every exception ends here, and the caller gets null instead of a PositionedList.
            ResultKt.createFailure(th);
            return null;
        }
    }
}

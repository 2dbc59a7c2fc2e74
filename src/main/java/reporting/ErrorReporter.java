/*
 * Forwards analytics events to AnalyticsTracker, using a bit mask that resets chosen arguments,
 * and reads whole numbers through c_2.E().parameterHandler.
 */
package reporting;

import java.util.LinkedHashMap;

import revenue.RevenueInfo;
import analytics.AnalyticsTracker;
import events.AdEventType;

public final class ErrorReporter {
    public static String reportKey;
    public static kotlin.jvm.functions.Function1 tokenListener;

    // mask: bit 2 leaves the type at its default; bits 8, 16 and 32 leave the parameters, extras and ad info out.
    public static void sendEvent(String name, AdEventType type, LinkedHashMap params, LinkedHashMap extras,
            RevenueInfo adInfo, int mask) {
        // For example, mask 10 sets bits 2 and 8, so the event goes out with AdEventType.DEFAULT
        // and no params. The third argument is always false.
        AnalyticsTracker.INSTANCE.logEvent(name, (mask & 2) != 0 ? AdEventType.DEFAULT : type, false,
                (mask & 8) != 0 ? null : params, (mask & 16) != 0 ? null : extras, (mask & 32) != 0 ? null : adInfo);
    }

    public static void reportError$default(String name, AdEventType type, LinkedHashMap params, LinkedHashMap extras,
            RevenueInfo adInfo, int mask) {
        sendEvent(name, type, params, extras, adInfo, mask);
    }

    // The number that the fetched remote config holds under this key, or 0 where it holds none.
    public static long parseLong(String key) {
        try {
            // For example, " 42 " trims to 42, while text that is not a whole number within long
            // range gives 0.
            return Long.parseLong(com.bumptech.glide.c_2.E().parameterHandler.getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}

package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import events.AdEventType;

public final class EventLogger {
    public static Object current;

    public EventLogger(Object marker) {
    }

    // mask: bit 2 leaves the type at its default, bit 4 leaves the parameters out.
    public static void log(String name, AdEventType type, Map params, int mask) {
        if ((mask & 2) != 0) {
            type = AdEventType.DEFAULT;
        }
        if ((mask & 4) != 0) {
            params = null;
        }
        LinkedHashMap map = params == null || params instanceof LinkedHashMap ? (LinkedHashMap) params : new LinkedHashMap(params);
        AnalyticsTracker.INSTANCE.logEvent(name, type, false, map, null, null);
    }

    public static void logEvent(String name, AdEventType type, Map params, int mask) {
        log(name, type, params, mask);
    }

    public static void logEvent$default(String name, AdEventType type, Map params, int mask) {
        log(name, type, params, mask);
    }

    public static void e(String name, AdEventType type, Map params, int mask) {
        log(name, type, params, mask);
    }
}

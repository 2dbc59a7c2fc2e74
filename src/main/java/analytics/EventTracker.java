package analytics;

import java.util.LinkedHashMap;

import events.AdEventType;

public interface EventTracker {
    EventTracker instance = AnalyticsTracker.INSTANCE;

    // mask: Kotlin's default-argument bits of AnalyticsTracker.logEvent.
    static void logEvent$default(EventTracker tracker, String eventName, AdEventType type, LinkedHashMap params, int mask) {
        AnalyticsTracker.logEventWithDefaults((AnalyticsTracker) tracker, eventName, type, params, mask);
    }

    void flush();
}

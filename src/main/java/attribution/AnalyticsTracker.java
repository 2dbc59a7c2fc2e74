/*
 * Turns event payloads into attribution requests. track serializes a non-null payload to JSON and
 * passes it to AttributionSdk.sendRequest as the referrer argument. A null payload only produces
 * an attribution-type log event and a flush. The constructor also builds three preference-backed
 * values that track itself never reads: one boolean keyed by a formatted string, and two strings
 * that default to empty.
 */
package attribution;

import analytics.EventTracker;

import events.AdEventType;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.prefs.flow.PreferenceRepository;

import references.FieldPropertyRef;

/**
 * Sends event payloads through the attribution SDK; a missing payload is only logged.
 */
public final class AnalyticsTracker implements EventSink {

    public final AttributionSdk sdk;

    public final PreferenceRepository referrerPref;

    public final PreferenceRepository campaignPref;

    public final PreferenceRepository installPref;

    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new FieldPropertyRef(AnalyticsTracker.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""), 0), new FieldPropertyRef(AnalyticsTracker.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""), 0), new FieldPropertyRef(AnalyticsTracker.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""))};

    public AnalyticsTracker(AttributionSdk sdk) {
        this.sdk = sdk;
        Object[] bizKeys = new Object[]{com.bumptech.glide.c_2.r("")};
        String format = String.format(com.bumptech.glide.c_2.r(""), Arrays.copyOf(bizKeys, bizKeys.length));
        Intrinsics.checkNotNullExpressionValue(format, com.bumptech.glide.c_2.r(""));
        // The flag defaults to false, so it reads false until something stores true under this
        // key.
        this.installPref = new PreferenceRepository(format, Boolean.FALSE);
        this.referrerPref = new PreferenceRepository(com.bumptech.glide.c_2.r(""), "");
        this.campaignPref = new PreferenceRepository(com.bumptech.glide.c_2.r(""), "");
    }

    @Override // attribution.EventSink
    public final void track(EventPayload payload) {
        // The request is launched on the SDK's own scope, so track returns before any network
        // result exists.
        if (payload != null) {
            this.sdk.sendRequest(com.bumptech.glide.c_2.r(""), payload.toJson());
        } else {
            EventTracker tracker = EventTracker.instance;
            // A null parameter map is passed, and the trailing 60 marks which optional arguments
            // of the logging call keep their defaults.
            EventTracker.logEvent$default(tracker, com.bumptech.glide.c_2.r(""), AdEventType.ATTRIBUTION, null, 60);
            // Flush follows directly, so the single null-payload event is not left queued in the
            // tracker.
            tracker.flush();
        }
    }
}

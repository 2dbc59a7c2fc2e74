/*
 * Bound function reference of arity six on a Settings2 receiver that forwards all six arguments to
 * AnalyticsTracker.INSTANCE.sendEventAsync. The first three are cast to event name, AdEventType
 * and boolean; the two maps and the ConfigProperties pass through unchanged.
 */
package app.tracking;

import com.bumptech.glide.c_2;

import java.util.LinkedHashMap;

import analytics.AnalyticsTracker;
import app.config2.ConfigProperties;
import events.AdEventType;
import functions.Function6;
import reflection.BoundReference;

/**
 * Function adapted from BoundReference
 */
public final class ReferenceAdapter extends BoundReference implements Function6 {
    public ReferenceAdapter(final Settings2 receiver) {
        super(6, receiver, Settings2.class, c_2.r(""), c_2.r(""));
    }

    @Override
    public final void invoke(final Object p0, final Object p1, final Boolean p2, final LinkedHashMap addToSheets, final LinkedHashMap excludeFromSheets, final ConfigProperties properties) {
        final String eventName = (String) p0;
        final AdEventType adEvent = (AdEventType) p1;
        // Unboxing the Boolean throws NullPointerException if null is passed for p2.
        final boolean skip = p2;
        ((Settings2) this.receiver).getClass();
        AnalyticsTracker.logger.getClass();
        AnalyticsTracker.INSTANCE.sendEventAsync(eventName, adEvent, skip, addToSheets, excludeFromSheets, properties);
    }
}

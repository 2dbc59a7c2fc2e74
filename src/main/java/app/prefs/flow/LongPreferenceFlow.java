/*
 * Maps each Preferences snapshot from an upstream flow to the Long stored under one key, and falls
 * back to a default value.
 */
package app.prefs.flow;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class LongPreferenceFlow implements Flow {
    public final Flow upstream;
    public final String key;
    public final long defaultValue;

    public LongPreferenceFlow(Flow upstream, String key, long defaultValue) {
        this.upstream = upstream;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        FlowCollector values = (prefs, c) -> {
            Object stored = ((Preferences) prefs).get(new Preferences.Key(this.key));
            // A missing key and a value of another type both give defaultValue: with a default of
            // 0 and a String stored, 0 is emitted. emit's result is returned so suspension passes
            // through.
            return collector.emit(stored instanceof Long ? stored : this.defaultValue, c);
        };
        // Nothing is read until collect is called, and each collect collects upstream again.
        return this.upstream.collect(values, continuation);
    }
}

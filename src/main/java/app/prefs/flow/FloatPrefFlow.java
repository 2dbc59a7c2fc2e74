/*
 * Adapts an upstream Preferences flow into a Float flow for one key: each collect wraps the
 * caller's collector in a new FloatPrefCollector, so key and default are fixed at construction.
 */
package app.prefs.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FloatPrefFlow implements Flow {
    public final Flow upstream;
    public final String key;
    public final float defaultValue;

    public FloatPrefFlow(Flow upstream, String key, float defaultValue) {
        this.upstream = upstream;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        FloatPrefCollector predicate = new FloatPrefCollector(collector, this.key, this.defaultValue);
        Object dataStore2 = this.upstream.collect(predicate, continuation);
        // Passes COROUTINE_SUSPENDED back so the caller suspends too; every other upstream result
        // becomes Unit.
        return dataStore2 == CoroutineSingletons.COROUTINE_SUSPENDED ? dataStore2 : Unit.INSTANCE;
    }
}

/*
 * Adapts an upstream Preferences flow into a Boolean flow for one key: each collect wraps the
 * caller's collector in a new BoolPrefCollector, so key and default are fixed when the flow is
 * built.
 */
package app.prefs.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BoolPrefFlow implements Flow {
    public final Flow upstream;
    public final String key;
    public final boolean defaultValue;

    public BoolPrefFlow(Flow upstream, String key, boolean defaultValue) {
        this.upstream = upstream;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        BoolPrefCollector predicate = new BoolPrefCollector(collector, this.key, this.defaultValue);
        Object dataStore2 = this.upstream.collect(predicate, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends too; any other upstream
        // result becomes Unit.
        return dataStore2 == CoroutineSingletons.COROUTINE_SUSPENDED ? dataStore2 : Unit.INSTANCE;
    }
}

/*
 * Keeps one MutableSharedFlow per string key in a concurrent map and sends reads and writes
 * through it. Every save-style method emits into the key's flow, and collect feeds each emitted
 * value to a callback. Flows are made lazily on the first use of a key. pending and documents are
 * the same map as cache, and most methods are aliases of observe, save or collect.
 */
package prefs;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class FlowPreferences {
    public static final FlowPreferences INSTANCE = new FlowPreferences();
    public static final FlowPreferences DEFAULT = INSTANCE;
    public static final FlowPreferences instance = INSTANCE;

    public final ConcurrentHashMap<String, MutableSharedFlow> cache = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, MutableSharedFlow> pending = cache;
    public final ConcurrentHashMap<String, MutableSharedFlow> documents = cache;

    public final MutableSharedFlow observe(String key, boolean sticky) {
        // computeIfAbsent makes the flow only once, so sticky matters only on the first call for a
        // key; later calls get the existing flow whatever they pass. Sticky flows replay the last
        // value to new collectors. On a non-sticky flow, a value emitted while nobody collects is
        // lost, and with no extra buffer emit suspends until every current collector has taken it.
        return cache.computeIfAbsent(key, k -> SharedFlowKt.MutableSharedFlow(sticky ? 1 : 0, 0, BufferOverflow.SUSPEND));
    }

    public final MutableSharedFlow getFlow(String key, boolean sticky) {
        return observe(key, sticky);
    }

    public final MutableSharedFlow open(String key, boolean sticky) {
        return observe(key, sticky);
    }

    public final Object save(String key, boolean sticky, Object value, Continuation continuation) {
        return observe(key, sticky).emit(value, continuation);
    }

    public final Object set(String key, boolean sticky, Object value, Continuation continuation) {
        return save(key, sticky, value, continuation);
    }

    public final Object updatePreference(String key, boolean sticky, Object value, Continuation continuation) {
        return save(key, sticky, value, continuation);
    }

    public final Object saveFlag(String key, boolean sticky, Object value, Continuation continuation) {
        return save(key, sticky, value, continuation);
    }

    public final Object setValue(String key, boolean sticky, Object value, Continuation continuation) {
        return save(key, sticky, value, continuation);
    }

    public final Object put(String key, boolean sticky, Object value, Continuation continuation) {
        return save(key, sticky, value, continuation);
    }

    // Hands every value put under the key to the callback; it returns only when the collecting scope ends.
    public final Object collect(String key, Function1 callback, Continuation continuation) {
        FlowCollector collector = (value, c) -> {
            callback.invoke(value);
            return Unit.INSTANCE;
        };
        // Passing true here means a key first touched by collect gets a replaying flow. A key
        // first saved as non-sticky keeps replay 0, so its collector sees only values emitted
        // later.
        return observe(key, true).collect(collector, continuation);
    }

    public final Object observe(String key, Function1 callback, Continuation continuation) {
        return collect(key, callback, continuation);
    }
}

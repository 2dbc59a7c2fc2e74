/*
 * Keeps one dependency per subscriber name and, on request, returns a snapshot of the entries
 * whose subscriber is set, in insertion order.
 */
package app.session;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

public final class SessionsDependencies {
    public final Map<SubscriberName, Dependency> dependencies = new LinkedHashMap<>();

    /** The subscribers that have registered so far, by name. */
    public final Object getSubscribers(Continuation continuation) {
        LinkedHashMap subscribers = new LinkedHashMap();
        // Locks on the map while copying, so other code that locks it cannot change it mid-loop.
        // The result is a new map that the caller owns.
        synchronized (dependencies) {
            for (Map.Entry<SubscriberName, Dependency> entry : dependencies.entrySet()) {
                if (entry.getValue().subscriber != null) {
                    subscribers.put(entry.getKey(), entry.getValue().subscriber);
                }
            }
        }
        return subscribers;
    }
}

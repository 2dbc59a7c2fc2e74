/*
 * Holds the shared report client, whose scope is created on the background dispatcher when the
 * instance is built.
 */
package app.stats;

import coroutines.Dispatchers;
import iterators.ArrayIterators;
import kotlinx.coroutines.CoroutineScope;

public final class ReportClient {

    public static final ReportClient shared = ReportHolder.reporter;
    public final CoroutineScope scope;

    {
        scope = ArrayIterators.createScope(Dispatchers.background);
    }
}

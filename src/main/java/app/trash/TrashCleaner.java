/*
 * Shared state for the periodic trash cleanup: a slot for its job, the number of hours
 * TrashCleanupLoop waits between passes, and a scope on the IO dispatcher.
 */
package app.trash;

import coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class TrashCleaner {
    public static final TrashCleaner INSTANCE = TrashCleanerHolder.INSTANCE;
    public Job job;
    public final long intervalHours = 1;
    public final kotlinx.coroutines.CoroutineScope scope = iterators.ArrayIterators.createScope(Dispatchers.IO);
}

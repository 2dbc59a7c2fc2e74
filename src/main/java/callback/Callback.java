/*
 * cancelJob cancels with no cause, so the job gets the default CancellationException;
 * requireNotNull throws NullPointerException carrying the given message.
 */
package callback;

import kotlinx.coroutines.Job;

public final class Callback {
    public static void cancelJob(Job job) {
        job.cancel(null);
    }

    public static void requireNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}

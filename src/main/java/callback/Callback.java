package callback;

import kotlinx.coroutines.Job;

/** The reader's small helpers: cancels a job and checks a value the code goes on to use. */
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

// Stand-in for Crashlytics' controller (not served): its background worker runs report tasks one after another.
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashController {
    public final Worker worker = new Worker();

    /** Runs submitted work on one background thread. */
    public static class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public Task submitTask(Callable callable) {
            return Tasks.call(this.executor, callable);
        }
    }
}

// Stand-in for an unidentified library piece (zg.TaskRunner): a task that runs its runnable (UiTaskRunnable case 12).
// Nothing in the app creates one.
package zg;

public class TaskRunner {
    public Runnable task;

    public static void runTask(TaskRunner runner) {
        if (runner.task != null) {
            runner.task.run();
        }
    }
}

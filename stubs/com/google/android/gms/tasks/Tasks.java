// Stand-in for Google Play services tasks (not served): makes completed tasks for the stand-ins that hand out a Task.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        Task.Simple<TResult> task = new Task.Simple<>();
        task.setResult(result);
        return task;
    }

    public static <TResult> Task<TResult> forException(Exception error) {
        Task.Simple<TResult> task = new Task.Simple<>();
        task.setException(error);
        return task;
    }
}

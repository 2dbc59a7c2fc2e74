// Stand-in for Google Play services tasks (not served): work that runs after a task succeeds and gives a new task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}

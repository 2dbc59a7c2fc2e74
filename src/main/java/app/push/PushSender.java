/*
 * Contract for a push source. checkPreconditions vetoes by throwing, prepare builds the
 * GridPosition, and show displays it. The Continuation-taking methods may return
 * COROUTINE_SUSPENDED.
 */
package app.push;

import android.content.Context;

import app.shortcut.GridPosition;

public interface PushSender {
   void show(GridPosition push, RunContinuation continuation);

   Object prepare(Context context, kotlin.coroutines.Continuation continuation) throws Exception;

   Object checkPreconditions(Context context, kotlin.coroutines.Continuation continuation) throws Exception;
}

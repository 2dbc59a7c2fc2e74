// Stand-in for an unidentified library piece (ch.CallbackRunner): a callback that runs its runnable (UiTaskRunnable's
// last case). Nothing in the app creates one.
package ch;

public class CallbackRunner {
    public Runnable callback;

    public static void runCallback(CallbackRunner runner) {
        if (runner.callback != null) {
            runner.callback.run();
        }
    }
}

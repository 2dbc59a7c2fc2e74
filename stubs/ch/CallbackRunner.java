// Stand-in for a piece that the build names ch.CallbackRunner and that is not in the recovered files: a callback that
// runs its runnable (UiTaskRunnable's last case). Nothing in the app creates one.
package ch;

public class CallbackRunner {
    public Runnable callback;

    public static void runCallback(CallbackRunner runner) {
        if (runner.callback != null) {
            runner.callback.run();
        }
    }
}

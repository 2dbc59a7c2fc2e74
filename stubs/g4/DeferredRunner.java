// Stand-in for a piece that the build names g4.DeferredRunner and that is not in the recovered files: a runnable that
// is posted once and marked pending until it runs (UiTaskRunnable case 8). Nothing in the app creates one.
package g4;

public class DeferredRunner {
    public boolean pending;
    public Object runnable;
}

// Stand-in for an unidentified library piece (g4.DeferredRunner): a runnable that is posted once and marked pending
// until it runs (UiTaskRunnable case 8). Nothing in the app creates one.
package g4;

public class DeferredRunner {
    public boolean pending;
    public Object runnable;
}

// Stand-in for Crashlytics' report tasks (not served), merged into one class that switches on the int. Only case 0 is
// made (by a success continuation of TypedHolder that nothing in the app starts), so no case has a known body.
package crash;

import java.util.concurrent.Callable;

public final class ReportTask implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ReportTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("report task " + this.kind);
    }
}

// Stand-in for the Singular attribution SDK's error report task (not served): reporting an SDK error does nothing.
package singularsupport;

public final class ReportTask implements Runnable {
    public final int kind;
    public final SingularHandler owner;
    public final Throwable error;

    public ReportTask(int kind, SingularHandler owner, Throwable error) {
        this.kind = kind;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
    }
}

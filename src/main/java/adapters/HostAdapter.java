package adapters;

/** The revenue host's hook on the tracker (case 22 of the host's small lambdas). */
public final class HostAdapter extends EventAdapter {
    public final int kind;

    public HostAdapter(Object host, int kind) {
        super(host);
        this.kind = kind;
    }
}

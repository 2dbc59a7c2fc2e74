package adapters;

public abstract class EventAdapter {
    public final Object host;

    protected EventAdapter(Object host) {
        this.host = host;
    }
}

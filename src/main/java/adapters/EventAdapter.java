package adapters;

/** What the revenue host installs on the tracker to receive its events; the tracker's config refresh reaches the host through it. */
public abstract class EventAdapter {
    public final Object host;

    protected EventAdapter(Object host) {
        this.host = host;
    }
}

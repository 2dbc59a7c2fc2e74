package adapters;

/** What the revenue host installs on the tracker to receive its events. */
public interface EventAdapter {
}

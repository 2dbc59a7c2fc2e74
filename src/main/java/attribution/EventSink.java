package attribution;

/** Where attribution events go. */
public interface EventSink {
    void track(EventPayload payload);
}

/*
 * Receiver of analytics payloads: each track call hands over one EventPayload.
 */
package attribution;

public interface EventSink {
    void track(EventPayload payload);
}

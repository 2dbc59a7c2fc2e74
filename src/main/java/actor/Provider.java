package actor;

/** Handles one message of an actor, in the order they were sent. */
public interface Provider {
    void consume(Request request);
}

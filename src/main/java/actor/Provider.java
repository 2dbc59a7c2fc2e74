package actor;

public interface Provider {
    void consume(Request request);
}

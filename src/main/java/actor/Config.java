package actor;

/** What an actor does with the messages left when its scope ends. */
public interface Config {
    void onUndelivered(Request request, Throwable cause);
}

package actor;

public interface Config {
    void onUndelivered(Request request, Throwable cause);
}

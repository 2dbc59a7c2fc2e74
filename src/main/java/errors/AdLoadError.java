package errors;

/** A network's failed ad load, with the network's error code and description. */
public final class AdLoadError extends Exception {
    public final int code;

    public AdLoadError(int code, String message) {
        super(message);
        this.code = code;
    }
}

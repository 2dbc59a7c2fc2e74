package guide;

/** Stand-in for the guide overlay library (not served): thrown when a guide is set up after it was built. */
public class GuideBuildException extends RuntimeException {
    public GuideBuildException(String message) {
        super(message);
    }
}

package registry;

/** The app's directory of services that the tracker looks up when it is built. */
public interface ServiceDirectory {
}

package app.state;

/** Holds the one ServiceLocator. */
public final class ServiceLocatorHolder {
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    private ServiceLocatorHolder() {
    }
}

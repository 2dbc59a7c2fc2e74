package app.registry;

/** Holds the app's one registry, which the tab screens look up when they show their title. */
public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    public final Registry registry = new Registry() {
    };
}

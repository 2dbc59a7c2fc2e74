/*
 * Holds one shared instance, reached through INSTANCE, that carries an empty anonymous Registry.
 */
package app.registry;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    public final Registry registry = new Registry() {
    };
}

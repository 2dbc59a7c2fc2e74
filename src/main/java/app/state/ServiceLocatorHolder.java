/*
 * Holds one ServiceLocator created when the class loads. The private constructor stops instances
 * of the holder.
 */
package app.state;

public final class ServiceLocatorHolder {
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    private ServiceLocatorHolder() {
    }
}

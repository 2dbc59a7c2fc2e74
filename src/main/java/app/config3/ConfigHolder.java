/*
 * Holds one shared Defaults instance, created when this class initializes.
 */
package app.config3;

public abstract class ConfigHolder {
    public static final Defaults instance = new Defaults();
}

/*
 * Holds one shared RemoteConfig created when this class loads.
 */
package app.remoteconfig;

public abstract class ConfigDefaults {
    public static final RemoteConfig DEFAULT = new RemoteConfig();
}

/*
 * An immutable pair of a config name and its default value.
 */
package config;

public final class ConfigKey {
    public final String name;
    public final String defaultValue;

    public ConfigKey(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}

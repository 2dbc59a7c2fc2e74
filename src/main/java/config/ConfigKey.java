package config;

/** A remote config key and the value it has while the served config holds none. */
public final class ConfigKey {
    public final String name;
    public final String defaultValue;

    public ConfigKey(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}

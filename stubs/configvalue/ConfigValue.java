package configvalue;

/** Stand-in for Firebase Remote Config's value: the string and where it came from (0 static, 1 default, 2 remote). */
public final class ConfigValue {
    public final String value;
    public final int source;

    public ConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }
}

/*
 * An immutable key and value pair stored as one config row.
 */
package configentry;

public final class ConfigEntry {
    public final String key;
    public final String value;

    public ConfigEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

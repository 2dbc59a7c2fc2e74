/*
 * Holds the single Globals built at class initialization; Globals.instance reads this field.
 */
package analytics;

public abstract class SharedDefaults {
    public static final Globals instance = new Globals();
}

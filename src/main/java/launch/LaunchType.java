/*
 * Codes follow declaration order: DEFAULT 0, POP 1, WIDGET 2; reordering the constants changes
 * them.
 */
package launch;

/** How the app was started: its code travels as an int extra of the launch intent. */
public enum LaunchType {
    DEFAULT,
    POP,
    WIDGET;

    public final int code = ordinal();
}

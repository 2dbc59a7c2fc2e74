/*
 * Three modes, with aliases for the screens that use them. Each alias is the same constant as its
 * MODE_ value, so a comparison by either name matches.
 */
package nav;

public enum NavMode {
    MODE_1,
    MODE_2,
    MODE_3;

    /** The lists are shown (the home tab's name for it). */
    public static final NavMode READY = MODE_1;
    /** The status screen's request for access (its default). */
    public static final NavMode NONE = MODE_2;
    /** The status screen's way to the system settings. */
    public static final NavMode ERROR = MODE_3;
}

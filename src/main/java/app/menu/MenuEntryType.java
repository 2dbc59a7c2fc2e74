/*
 * Lists the kinds of menu rows and gives each an ordinal alias.
 */
package app.menu;

/** What a row of the home or settings menu does; the menus' lists name the kinds by their order (FIRST..EIGHTH). */
public enum MenuEntryType {
    PRIVACY_POLICY,
    TERMS_OF_USE,
    LANGUAGE,
    DARK_MODE,
    RATE_US,
    FEEDBACK,
    SETTINGS,
    TRASH_BIN;

    /**
     * The aliases follow declaration order, so FIRST.ordinal() is 0 and EIGHTH.ordinal() is 7;
     * reordering the constants changes what each alias names.
     */
    public static final MenuEntryType FIRST = PRIVACY_POLICY;
    public static final MenuEntryType SECOND = TERMS_OF_USE;
    public static final MenuEntryType THIRD = LANGUAGE;
    public static final MenuEntryType FOURTH = DARK_MODE;
    public static final MenuEntryType FIFTH = RATE_US;
    public static final MenuEntryType SIXTH = FEEDBACK;
    public static final MenuEntryType SEVENTH = SETTINGS;
    public static final MenuEntryType EIGHTH = TRASH_BIN;
}

/*
 * Holds one menu row: its icon, title and kind, plus a second icon and a checked flag for rows
 * that toggle.
 */
package app.menu;

public final class MenuEntry {
    public final int icon;
    public final int title;
    public final MenuEntryType type;
    public final int checkedIcon;
    /**
     * The only mutable field; the short constructor starts it false, with checkedIcon 0.
     */
    public boolean checked;

    public MenuEntry(int icon, int title, MenuEntryType type) {
        this(icon, title, type, 0, false);
    }

    public MenuEntry(int icon, int title, MenuEntryType type, int checkedIcon, boolean checked) {
        this.icon = icon;
        this.title = title;
        this.type = type;
        this.checkedIcon = checkedIcon;
        this.checked = checked;
    }
}

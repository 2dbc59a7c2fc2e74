package app.model;

/** An entry of a file's menu: its icon, its label and what it does. */
public final class MenuEntry {
    public final int icon;
    public final int label;
    public final MenuKind kind;

    public MenuEntry(int icon, int label, MenuKind kind) {
        this.icon = icon;
        this.label = label;
        this.kind = kind;
    }
}

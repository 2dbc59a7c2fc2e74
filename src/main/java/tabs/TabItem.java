/*
 * Immutable description of one tile: icon, title and background as ints, its TabType, and a marked
 * flag.
 */
package tabs;

public final class TabItem {
    public final int icon;
    public final int title;
    public final TabType type;
    public final boolean marked;
    public final int background;

    /**
     * This four-argument form leaves marked false.
     */
    public TabItem(int icon, int title, TabType type, int background) {
        this(icon, title, type, false, background);
    }

    public TabItem(int icon, int title, TabType type, boolean marked, int background) {
        this.icon = icon;
        this.title = title;
        this.type = type;
        this.marked = marked;
        this.background = background;
    }
}

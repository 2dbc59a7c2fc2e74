/*
 * Holds a fixed type and variant, plus a title and subtitle that callers can set later.
 */
package app.shortcut;

public final class GridPosition {
    public final int type;
    public final int variant;
    public String title;
    public String subtitle;

    public GridPosition(int type, int variant) {
        this.type = type;
        this.variant = variant;
    }
}

/*
 * Wraps one label string, set once in the constructor.
 */
package app.tiles;

public final class TileItem {
    public final String label;

    public TileItem(String label) {
        this.label = label;
    }
}

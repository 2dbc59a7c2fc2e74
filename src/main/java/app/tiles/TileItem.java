package app.tiles;

/** A tile of a tile list: the label that a tap hands to the list's callback. */
public final class TileItem {
    public final String label;

    public TileItem(String label) {
        this.label = label;
    }
}

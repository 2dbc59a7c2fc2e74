package app.shortcut;

/** A push message to show: its kind (the scheduled entry's key), which of its two texts it uses, and the texts. */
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

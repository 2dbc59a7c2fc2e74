package editing;

/** What a touch on the page does: turn pages, select text for a text tool, or draw. */
public enum PageStatus {
    NORMAL,
    SELECT,
    DRAW
}

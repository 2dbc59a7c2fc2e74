/*
 * The three modes a page can be in: NORMAL, SELECT and DRAW.
 */
package editing;

public enum PageStatus {
    NORMAL,
    SELECT,
    DRAW
}

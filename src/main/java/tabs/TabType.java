/*
 * Six constants whose order fixes their ordinals, 0 to 5.
 */
package tabs;

/** Which of the home screen's six tiles an item is. */
public enum TabType {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH
}

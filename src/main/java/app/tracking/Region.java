/*
 * Declares PRIMARY before SECONDARY, so their ordinals are 0 and 1.
 */
package app.tracking;

/** Which of the two regions a configured position belongs to: the config's type 1 is the secondary one. */
public enum Region {
    PRIMARY,
    SECONDARY
}

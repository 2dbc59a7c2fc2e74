/*
 * Each direction carries a signed step: PREVIOUS is -1 and NEXT is +1.
 */
package find;

public enum FindDirection {
    PREVIOUS(-1),
    NEXT(1);

    public final int step;

    FindDirection(int step) {
        this.step = step;
    }
}

/*
 * EMPTY is made read-only when the class loads, so checkMutable throws
 * UnsupportedOperationException for it and passes for new instances.
 */
package runtime;

public final class Builder {
    public static final Builder EMPTY = new Builder();

    public int size;
    public boolean readOnly;

    static {
        EMPTY.readOnly = true;
    }

    public final void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}

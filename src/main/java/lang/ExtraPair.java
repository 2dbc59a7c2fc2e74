/*
 * A pair whose fields never change, with equality and hash taken over both values, nulls included,
 * so it can key a map.
 */
package lang;

import java.util.Objects;

public final class ExtraPair {
    public final Object first;
    public final Object second;

    public ExtraPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtraPair)) {
            return false;
        }
        ExtraPair pair = (ExtraPair) other;
        // Objects.equals treats two nulls as equal, so (null, x) equals (null, x).
        return Objects.equals(this.first, pair.first) && Objects.equals(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        // Null hashes to 0. With hashes 1 and 2 the result is 1*31+2 = 33, so swapping the two
        // values usually changes the hash.
        return Objects.hashCode(this.first) * 31 + Objects.hashCode(this.second);
    }
}

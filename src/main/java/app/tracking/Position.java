/*
 * Immutable value holding x, y and a Region, with equals and hashCode built from all three fields.
 */
package app.tracking;

import com.bumptech.glide.c_2;

public final class Position {
    public final float x;
    public final float y;
    public final Region region;

    public Position(final float x, final float y, final Region region) {
        this.x = x;
        this.y = y;
        this.region = region;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Position)) {
            return false;
        }
        final Position that = (Position) other;
        // Float.compare makes NaN equal to itself and tells 0.0f apart from -0.0f, which matches
        // the floatToIntBits values used in hashCode.
        if (Float.compare(this.x, that.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, that.y) != 0) {
            return false;
        }
        return this.region == that.region;
    }

    @Override
    public final int hashCode() {
        int n = Float.floatToIntBits(this.x);
        n = n * 31 + Float.floatToIntBits(this.y);
        // Uses the usual 31-multiplier combination; for example, x = 1f starts n at
        // floatToIntBits(1f) = 0x3F800000 before it is multiplied by 31.
        n = n * 31 + this.region.hashCode();
        return n;
    }

    @Override
    public final String toString() {
        return c_2.r("") + this.x + c_2.r("") + this.y + c_2.r("") + this.region + ')';
    }
}

/*
 * Immutable wrapper around a double whose equality and hash follow Double's bitwise rules.
 */
package data.model;

public final class DoubleValue {
    public final double rawValue;
    public final double value;

    public DoubleValue(double value) {
        this.rawValue = value;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleValue)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
        return Double.compare(this.value, ((DoubleValue) obj).value) == 0;
    }

    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        // Folds the 64-bit pattern into 32 bits the same way Double.hashCode does, which keeps the
        // hash consistent with equals.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public final String toString() {
        return com.bumptech.glide.c_2.r("") + this.value + ")";
    }
}

/*
 * Builds exponent and logarithm tables for a binary finite field from a primitive polynomial and a
 * size, and multiplies elements through them. The constructor fills both tables before it creates
 * the zero polynomial, so polynomials built on the field can use the tables at once.
 */
package app.galois;

public final class GaloisField {
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_256 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
    public static final GaloisField QR_CODE_FIELD_256 = new GaloisField(301, 256, 1);
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final GaloisPolynomial zero;

    public GaloisField(int i, int i2, int i3) {
        this.primitive = i;
        this.size = i2;
        this.generatorBase = i3;
        this.expTable = new int[i2];
        this.logTable = new int[i2];
        int i4 = 1;
        for (int i5 = 0; i5 < i2; i5++) {
            this.expTable[i5] = i4;
            i4 <<= 1;
            // Once doubling reaches size, XOR with the primitive and masking by size-1 bring the
            // value back into range; e.g. size 16, primitive 19: 8 doubles to 16, and (16 ^ 19) &
            // 15 = 3.
            if (i4 >= i2) {
                i4 = (i4 ^ i) & (i2 - 1);
            }
        }
        // logTable[0] keeps its default 0 because zero has no logarithm; multiply handles zero
        // before any lookup.
        for (int i6 = 0; i6 < i2 - 1; i6++) {
            this.logTable[this.expTable[i6]] = i6;
        }
        this.zero = new GaloisPolynomial(this, new int[]{0});
    }

    // Multiplies two field elements through the log and exp tables
    public final int multiply(int i, int i2) {
        if (i == 0 || i2 == 0) {
            return 0;
        }
        // Logarithms add modulo size-1; e.g. in FIELD_16, logs 10 and 9 give 19 % 15 = 4, so the
        // product is expTable[4].
        return this.expTable[(this.logTable[i] + this.logTable[i2]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        return sb.append(this.size).append(')').toString();
    }
}

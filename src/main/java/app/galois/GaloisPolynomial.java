/*
 * Represents a polynomial over a GaloisField as coefficients with the highest degree at index 0,
 * and supports addition and text output. The constructor trims leading zeros so coefficients[0] is
 * nonzero unless the polynomial is zero, and addOrSubtract relies on that to spot zero operands.
 * Addition XORs aligned coefficients, which in a binary field is also subtraction.
 */
package app.galois;

public final class GaloisPolynomial {
    public final int[] coefficients;
    public final GaloisField field;

    public GaloisPolynomial(GaloisField galoisField, int[] iArr) {
        int[] iArr2;
        // An empty array is rejected; the zero polynomial must be passed as {0}.
        if (iArr.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = galoisField;
        int length = iArr.length;
        // Leading zeros are trimmed; e.g. {0,0,5,3} becomes {5,3} and {0,0} becomes {0}.
        if (length > 1 && iArr[0] == 0) {
            int i = 1;
            while (i < length && iArr[i] == 0) {
                i++;
            }
            if (i == length) {
                iArr2 = new int[]{0};
            } else {
                iArr2 = new int[(length - i)];
                System.arraycopy(iArr, i, iArr2, 0, iArr2.length);
            }
            this.coefficients = iArr2;
            return;
        }
        // An array needing no trim is kept as given, so later writes by the caller show through.
        this.coefficients = iArr;
    }

    public final GaloisPolynomial addOrSubtract(GaloisPolynomial galoisPolynomial) {
        GaloisPolynomial galoisPolynomial2;
        // GaloisField has no equals of its own, so both polynomials need the same field instance.
        if (this.field.equals(galoisPolynomial.field)) {
            boolean z = false;
            if (this.coefficients[0] == 0) {
                z = true;
            }
            // A zero operand, known by its first coefficient, returns the other polynomial object
            // itself.
            if (z) {
                return galoisPolynomial;
            }
            if (galoisPolynomial.coefficients[0] == 0) {
                return this;
            }
            int[] iArr = this.coefficients;
            int[] iArr2 = galoisPolynomial.coefficients;
            if (iArr.length > iArr2.length) {
                int[] temp = iArr;
                iArr = iArr2;
                iArr2 = temp;
            }
            int[] iArr3 = new int[iArr2.length];
            int length = iArr2.length - iArr.length;
            // Terms only the longer polynomial has are copied and the aligned low terms XORed;
            // e.g. {1,2,3} + {4,5} gives {1, 2^4, 3^5} = {1,6,6}.
            System.arraycopy(iArr2, 0, iArr3, 0, length);
            int length2 = iArr2.length;
            for (int i = length; i < length2; i++) {
                iArr3[i] = iArr[i - length] ^ iArr2[i];
            }
            // The constructor trims leading zeros the XOR produced, so p plus p gives {0}.
            galoisPolynomial2 = new GaloisPolynomial(this.field, iArr3);
        } else {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        return galoisPolynomial2;
    }

    @Override
    public final String toString() {
        int[] iArr = this.coefficients;
        StringBuilder sb = new StringBuilder((this.coefficients.length - 1) * 8);
        // length runs from the highest degree down to 0, and index (coefficients.length-1)-length
        // picks its coefficient.
        for (int length = this.coefficients.length - 1; length >= 0; length--) {
            int i = this.coefficients[(iArr.length - 1) - length];
            if (i != 0) {
                if (i < 0) {
                    sb.append(" - ");
                    i = -i;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // The coefficient is shown as a power of a through logTable, and left out when it
                // is 1 on a non-constant term; e.g. log 3 on degree 2 prints a^3x^2.
                if (length == 0 || i != 1) {
                    GaloisField galoisField = this.field;
                    if (i != 0) {
                        int i2 = galoisField.logTable[i];
                        if (i2 == 0) {
                            sb.append('1');
                        } else if (i2 != 1) {
                            sb.append("a^");
                            sb.append(i2);
                        } else {
                            sb.append('a');
                        }
                    } else {
                        throw new IllegalArgumentException();
                    }
                }
                if (length != 0) {
                    if (length == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(length);
                    }
                }
            }
        }
        return sb.toString();
    }
}

/*
 * Immutable pair of a label and a float, with value-based equality and hashing and a readable
 * toString.
 */
package data.model;

import runtime.Intrinsics;

import text.StringUtils;

public final class LabeledFloat {
    public final String label;
    public final float value;

    public LabeledFloat(String label, float value) {
        this.label = label;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabeledFloat)) {
            return false;
        }
        LabeledFloat labeledFloat = (LabeledFloat) obj;
        if (!Intrinsics.areEqual(this.label, labeledFloat.label)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and keeps 0.0f apart from -0.0f.
        return Float.compare(this.value, labeledFloat.value) == 0;
    }

    public final int hashCode() {
        // Calls label.hashCode() without a null check, so a null label throws here; objects equal
        // under equals get equal hashes because both parts match.
        return Float.floatToIntBits(this.value) + (this.label.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(com.bumptech.glide.c_2.r(""));
        // The label is written through StringUtils.appendField before the value and the closing
        // parenthesis.
        StringUtils.appendField(builder, this.label, "");
        builder.append(this.value);
        builder.append(')');
        return builder.toString();
    }
}

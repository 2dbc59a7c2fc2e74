/*
 * Immutable string holder whose equality is decided by d_2.n on the two values.
 */
package app.value;

import oh.d_2;

import text.StringUtils;

/**
 * Wrapper for a text value.
 */
public final class TextValue {

    public final String value;

    public TextValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextValue)) return false;
        TextValue o = (TextValue) other;
        return d_2.n(value, o.value);
    }

    @Override
    public final int hashCode() {
        // Uses the string's own hash, so value must be non-null when hashing.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        // Passes a builder holding a fixed prefix, plus the value and ')', to
        // StringUtils.appendAndClose.
        return StringUtils.appendAndClose(new StringBuilder().append(com.bumptech.glide.c_2.r("")), value, ')');
    }
}

/*
 * Immutable boolean holder compared by value, using Boolean's hash codes 1231 and 1237 so that
 * equal instances hash alike.
 */
package app.value;

import text.StringUtils;

/**
 * Wrapper for primitive flag values.
 */
public final class FlagOption {

    public final boolean value;

    public FlagOption(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlagOption)) return false;
        FlagOption o = (FlagOption) other;
        return value == o.value;
    }

    @Override
    public final int hashCode() {
        return value ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        // Passes a builder holding a fixed prefix, plus the value and ')', to
        // StringUtils.appendAndClose.
        return StringUtils.appendAndClose(new StringBuilder().append(com.bumptech.glide.c_2.r("")), value, ')');
    }
}

/*
 * Value type holding an index, a count, a millisecond timestamp and visible and locked flags.
 * equals compares all five fields. hashCode combines them in the order index, count, timestamp,
 * visible, locked with multiplier 31, and toString writes each one after a fixed label.
 */
package app.model;

import com.bumptech.glide.c_2;

import text.StringUtils;

public final class Snapshot {
    public final int index;
    public final boolean visible;
    public final boolean locked;
    public final int count;
    public final long timestampMillis;

    /**
     * Argument order (index, count, timestamp, visible, locked) differs from the field declaration
     * order; positional callers follow the constructor.
     */
    public Snapshot(int index, int count, long timestampMillis, boolean visible, boolean locked) {
        super();
        this.index = index;
        this.count = count;
        this.timestampMillis = timestampMillis;
        this.visible = visible;
        this.locked = locked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Snapshot)) {
            return false;
        } else {
            Snapshot other2 = (Snapshot) other;
            if (this.index != other2.index) {
                return false;
            } else if (this.count != other2.count) {
                return false;
            } else if (this.timestampMillis != other2.timestampMillis) {
                return false;
            } else if (this.visible != other2.visible) {
                return false;
            } else if (this.locked != other2.locked) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = (this.index * 31 + this.count) * 31;
        long timestamp = this.timestampMillis;
        // The long is folded to an int as Long.hashCode does, by xoring its high and low 32 bits:
        // for timestamp 4294967297 (high 1, low 1) the term is 0. locked uses the same 1231/1237
        // encoding as visible, written negated, so true still gives 1231.
        return ((result + (int) (timestamp ^ timestamp >>> 32)) * 31 + (this.visible ? 1231 : 1237))
                * 31 + (!this.locked ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(c_2.r(""));
        StringUtils.appendInt(sb, this.index, "");
        StringUtils.appendInt(sb, this.count, "");
        // Fields are appended in constructor order, with locked last before the closing
        // parenthesis.
        return StringUtils.appendAndClose(sb.append(this.timestampMillis).append(c_2.r("")).append(this.visible).append(c_2.r("")),
                this.locked, ')');
    }
}

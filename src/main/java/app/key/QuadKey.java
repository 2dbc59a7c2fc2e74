/*
 * An immutable key of four ints with field-by-field equality and a matching hash, so equal keys
 * collide in hash-based maps and sets.
 */
package app.key;

import text.StringUtils;

import com.bumptech.glide.c_2;

public final class QuadKey {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public QuadKey(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuadKey)) return false;
        QuadKey quadKey = (QuadKey)obj;
        if (this.first != quadKey.first) return false;
        if (this.second != quadKey.second) return false;
        if (this.third != quadKey.third) return false;
        if (this.fourth != quadKey.fourth) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31. For example, (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810. Large values wrap around silently on int overflow.
        return ((this.first * 31 + this.second) * 31 + this.third) * 31 + this.fourth;
    }
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(c_2.r(""));
        StringUtils.appendField(sb, this.first, "");
        StringUtils.appendField(sb, this.second, "");
        StringUtils.appendField(sb, this.third, "");
        // The first three fields go through appendField with their separators. The last field is
        // appended directly, followed by a closing parenthesis.
        return sb.append(this.fourth).append(')').toString();
    }
}

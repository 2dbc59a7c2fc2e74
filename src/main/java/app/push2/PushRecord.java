/*
 * An immutable value holding one row's time, count, status and expiry. Equality compares all four
 * fields. The hash combines the four fields with the usual 31 multiplier.
 */
package app.push2;

public final class PushRecord {

    public final long time;
    public final int count;
    public final int status;
    public final long expiry;

    public PushRecord(int count, int status, long time, long expiry) {
        this.time = time;
        this.count = count;
        this.status = status;
        this.expiry = expiry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushRecord)) {
            return false;
        }
        PushRecord other = (PushRecord) obj;
        if (this.time != other.time) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        return this.expiry == other.expiry;
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        // Each long is folded to an int by XOR of its high and low halves. For example, time
        // 4294967297 (2^32+1) gives 1 ^ 1 = 0.
        int result = (((((((int) (time ^ (time >>> 32))) * 31) + this.count) * 31) + this.status) * 31);
        long expiry = this.expiry;
        return result + ((int) (expiry ^ (expiry >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(com.bumptech.glide.c_2.r(""));
        builder.append(this.time);
        builder.append(com.bumptech.glide.c_2.r(""));
        u6.a_2.j(builder, this.count, "");
        u6.a_2.j(builder, this.status, "");
        // The closing parenthesis ends the text after expiry.
        return builder.append(this.expiry).append(')').toString();
    }
}

/*
 * Records an error message together with the wall-clock time it was created; the only constructor
 * always sets the offset to zero. All three fields take part in equals and hashCode, so two events
 * with the same message created in different milliseconds are not equal.
 */
package app.report2;

import runtime.Intrinsics;

import text.StringUtils;

public final class ErrorEvent {
    public final long offset;
    public final String message;
    public final long timestamp;
    
    public ErrorEvent(String message) {
        super();
        // Milliseconds since the Unix epoch, read once so the stored timestamp is the construction
        // time.
        long now = System.currentTimeMillis();
        this.offset = 0L;
        this.message = message;
        this.timestamp = now;
    }

    @Override  
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ErrorEvent)) {
            return false;
        }
        if(this.offset != ((ErrorEvent)other).offset) {
            return false;
        }
        if(!Intrinsics.areEqual(this.message, ((ErrorEvent)other).message)) {
            return false;
        }
        return this.timestamp == ((ErrorEvent)other).timestamp;
    }

    @Override  
    public final int hashCode() {
        long offsetValue = this.offset;
        // The long offset is folded by XOR of its halves and multiplied by 31 before the message
        // is mixed in; the timestamp is folded the same way and added last.
        int hash = StringUtils.hash(this.message, ((int)(offsetValue ^ (offsetValue >>> 0x20))) * 0x1F, 0x1F);
        long timestampValue = this.timestamp;
        return hash + ((int)(timestampValue ^ (timestampValue >>> 0x20)));
    }

    @Override  
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(com.bumptech.glide.c_2.r(""));
        builder.append(this.offset);
        builder.append(com.bumptech.glide.c_2.r(""));
        StringUtils.appendField(builder, this.message, "");
        builder.append(this.timestamp);
        builder.append(')');
        return builder.toString();
    }
}

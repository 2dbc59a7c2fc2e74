/*
 * Holds six long timing settings for serialization, each defaulting to 8000 except pingInterval at
 * 2000. One constructor sets all the defaults. The other takes a presence bit mask and keeps a
 * decoded value only where its bit is set, so an input without properties yields the same values
 * as the no-argument constructor. dismissDelay copies pingInterval once that is settled and is
 * left out of equals and hashCode. The defaults appear in both constructors and must be kept in
 * step.
 */
package app.settings2;

import fields.FieldChecks;
import serial.SerialClass;

@SerialClass
public final class TimeoutSettings {

    public static final TimeoutsCompanion Companion = new TimeoutsCompanion();
    public final long connectTimeout;
    public final long readTimeout;
    public final long writeTimeout;
    public final long pingInterval;
    public final long callTimeout;
    public final long idleTimeout;
    // The same value under the name that the dialogs' auto-dismiss reads
    public final long dismissDelay;

    /**
     * Same values as the mask constructor called with seenFields 0.
     */
    public TimeoutSettings() {
        this.connectTimeout = 8000L;
        this.readTimeout = 8000L;
        this.writeTimeout = 8000L;
        this.pingInterval = 2000L;
        this.callTimeout = 8000L;
        this.idleTimeout = 8000L;
        // Set last so it reads the ping value just assigned.
        this.dismissDelay = this.pingInterval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeoutSettings)) {
            return false;
        }
        TimeoutSettings timeoutSettings = (TimeoutSettings) obj;
        if (this.connectTimeout != timeoutSettings.connectTimeout) {
            return false;
        }
        if (this.readTimeout != timeoutSettings.readTimeout) {
            return false;
        }
        if (this.writeTimeout != timeoutSettings.writeTimeout) {
            return false;
        }
        if (this.pingInterval != timeoutSettings.pingInterval) {
            return false;
        }
        if (this.callTimeout != timeoutSettings.callTimeout) {
            return false;
        }
        return this.idleTimeout == timeoutSettings.idleTimeout;
    }

    @Override
    public final int hashCode() {
        // Each long is folded as Long.hashCode does and combined with factor 31. The sum can wrap:
        // with all defaults the chain overflows int and yields 438680720.
        long connect = this.connectTimeout;
        int connectHash = (int) ((connect >>> 32) ^ connect);
        long read = this.readTimeout;
        int readHash = (connectHash * 31) + ((int) ((read >>> 32) ^ read));
        long write = this.writeTimeout;
        int writeHash = (readHash * 31) + ((int) ((write >>> 32) ^ write));
        long ping = this.pingInterval;
        int pingHash = (writeHash * 31) + ((int) ((ping >>> 32) ^ ping));
        long call = this.callTimeout;
        int callHash = (pingHash * 31) + ((int) ((call >>> 32) ^ call));
        long idle = this.idleTimeout;
        return (callHash * 31) + ((int) ((idle >>> 32) ^ idle));
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.r("") + this.connectTimeout + com.bumptech.glide.c_2.r("") + this.readTimeout
                + com.bumptech.glide.c_2.r("") + this.writeTimeout + com.bumptech.glide.c_2.r("") + this.pingInterval
                + com.bumptech.glide.c_2.r("") + this.callTimeout + com.bumptech.glide.c_2.r("") + this.idleTimeout + ")";
    }

    // Bit n of seenFields is set when property n was present in the input; absent ones take their defaults.
    public TimeoutSettings(int seenFields, long connectTimeout, long readTimeout, long writeTimeout, long pingInterval,
            long callTimeout, long idleTimeout) {
        // With a mask of 0 this never throws; no timing property is required.
        if ((seenFields & 0) != 0) {
            FieldChecks.throwMissingFields(seenFields, 0, TimeoutsSerializer.descriptor);
            throw null;
        }
        // Bits follow property order: 1 connect, 2 read, 4 write, 8 ping, 16 call, 32 idle. For
        // example, seenFields 8 with pingInterval 500 keeps 500 and sets the other five to 8000.
        this.connectTimeout = (seenFields & 1) == 0 ? 8000L : connectTimeout;
        if ((seenFields & 2) == 0) {
            this.readTimeout = 8000L;
        } else {
            this.readTimeout = readTimeout;
        }
        if ((seenFields & 4) == 0) {
            this.writeTimeout = 8000L;
        } else {
            this.writeTimeout = writeTimeout;
        }
        if ((seenFields & 8) == 0) {
            this.pingInterval = 2000L;
        } else {
            this.pingInterval = pingInterval;
        }
        if ((seenFields & 16) == 0) {
            this.callTimeout = 8000L;
        } else {
            this.callTimeout = callTimeout;
        }
        if ((seenFields & 32) == 0) {
            this.idleTimeout = 8000L;
        } else {
            this.idleTimeout = idleTimeout;
        }
        // Assigned after the pingInterval branch, so the mirror matches the stored value whether
        // it is the default or the decoded one.
        this.dismissDelay = this.pingInterval;
    }

}

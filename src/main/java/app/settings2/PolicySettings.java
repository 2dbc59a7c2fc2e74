/*
 * Holds one policy: an int, a boolean, two required ints and a long period. PolicySerializer
 * builds it from decoded input, together with a bit mask of which properties were present. Missing
 * optional properties take 0, true and 120, and the four mirror fields copy the final values so
 * that readers using the other names see the same data. equals and hashCode compare only the five
 * stored properties.
 */
package app.settings2;

import fields.FieldChecks;
import serial.SerialClass;
import text.StringUtils;

@SerialClass
public final class PolicySettings {

    public static final PolicyCompanion Companion = new PolicyCompanion();

    public final int value;
    public final boolean enabled;
    public final int first;
    public final int second;
    public final long period;
    // The same values under the names that the push worker reads: the daily limit, the hour window and the
    // minutes between two pushes of one type
    public final int maxRetries;
    public final int minDelay;
    public final int maxDelay;
    public final long timeout;

    // Bits 4 and 8 (the third and fourth properties) are required; the others fall back to defaults.
    public PolicySettings(int seenFields, int value, boolean enabled, int first, int second, long period) {
        // For example, seenFields 5 (elements 0 and 2) gives 5 & 12 = 4, not 12, so decoding fails
        // because element 3 is missing.
        if (12 != (seenFields & 12)) {
            FieldChecks.throwMissingFields(seenFields, 12, PolicySerializer.descriptor);
            throw null;
        }
        this.value = (seenFields & 1) == 0 ? 0 : value;
        if ((seenFields & 2) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        // No fallback is needed: the check above guarantees both were present.
        this.first = first;
        this.second = second;
        if ((seenFields & 16) == 0) {
            this.period = 120L;
        } else {
            this.period = period;
        }
        // Assigned after the defaults, so each mirror holds the final stored value.
        this.maxRetries = this.value;
        this.minDelay = this.first;
        this.maxDelay = this.second;
        this.timeout = this.period;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolicySettings)) {
            return false;
        }
        PolicySettings policySettings = (PolicySettings) obj;
        if (this.value != policySettings.value) {
            return false;
        }
        if (this.enabled != policySettings.enabled) {
            return false;
        }
        if (this.first != policySettings.first) {
            return false;
        }
        if (this.second != policySettings.second) {
            return false;
        }
        return this.period == policySettings.period;
    }

    @Override
    public final int hashCode() {
        // For example, value 1, enabled true, first 2 and second 3 give ((1262 * 31 + 2) * 31 + 3)
        // * 31 = 37598257, and a period of 120 then adds 120 for 37598377.
        int hash = ((((((this.value * 31) + (this.enabled ? 1231 : 1237)) * 31) + this.first) * 31) + this.second) * 31;
        long period = this.period;
        // Folds the high 32 bits into the low ones as Long.hashCode does; for a period below 2^32
        // the term is the period itself.
        return hash + ((int) ((period >>> 32) ^ period));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(com.bumptech.glide.c_2.r(""));
        StringUtils.append(builder, this.value, "");
        builder.append(this.enabled);
        builder.append(com.bumptech.glide.c_2.r(""));
        StringUtils.append(builder, this.first, "");
        StringUtils.append(builder, this.second, "");
        builder.append(this.period);
        builder.append(')');
        return builder.toString();
    }
}

/*
 * Holds one serializable settings record: an int, a boolean and a nullable map from int keys to
 * PolicySettings. It is built either with defaults or by MapSettingsSerializer from decoded input.
 * The defaults 0, true and null appear in both constructors and again in the serializer's skip
 * checks, so a change to one must be made in all three places.
 */
package app.settings2;

import java.util.Map;

import runtime.Intrinsics;
import fields.FieldChecks;
import generated.IntCodec;
import generated.MapCodec;
import serial.SerialClass;
import serial.Serializer;
import text.StringUtils;

@SerialClass
public final class MapSettings {

    public static final MapSettingsCompanion Companion = new MapSettingsCompanion();
    /**
     * Indexed by property. Slots 0 and 1 stay null because the int and boolean use primitive
     * codecs, while slot 2 encodes the map with IntCodec keys and PolicySerializer values.
     */
    public static final Serializer[] serializers = {null, null, new MapCodec(IntCodec.INSTANCE, PolicySerializer.INSTANCE, 1)};

    public final int value;
    public final boolean enabled;
    public final Map policies;
    // The same values under the names that the push worker reads
    public final int maxSendPerDay;
    public final Map push;

    /**
     * Gives the same result as decoding an input in which no property is present.
     */
    public MapSettings() {
        this.value = 0;
        this.enabled = true;
        this.policies = null;
        this.maxSendPerDay = this.value;
        this.push = this.policies;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapSettings)) {
            return false;
        }
        MapSettings mapSettings = (MapSettings) obj;
        if (this.value != mapSettings.value) {
            return false;
        }
        if (this.enabled != mapSettings.enabled) {
            return false;
        }
        return Intrinsics.areEqual(this.policies, mapSettings.policies);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false; for example value
        // 3, enabled true and a null map give (93 + 1231) * 31 = 41044.
        int hash = ((this.value * 31) + (this.enabled ? 1231 : 1237)) * 31;
        Map map = this.policies;
        return hash + (map == null ? 0 : map.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(com.bumptech.glide.c_2.r(""));
        StringUtils.append(builder, this.value, "");
        builder.append(this.enabled);
        builder.append(com.bumptech.glide.c_2.r(""));
        builder.append(this.policies);
        builder.append(')');
        return builder.toString();
    }

    // Bit n of seenFields is set when property n was present in the input; absent ones take their defaults.
    public MapSettings(int seenFields, int value, boolean enabled, Map policies) {
        // The required mask is 0, so no property of this class is ever required.
        if ((seenFields & 0) != 0) {
            FieldChecks.throwMissingFields(seenFields, 0, MapSettingsSerializer.descriptor);
            throw null;
        }
        this.value = (seenFields & 1) == 0 ? 0 : value;
        if ((seenFields & 2) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((seenFields & 4) == 0) {
            this.policies = null;
        } else {
            this.policies = policies;
        }
        // Assigned after the defaults are chosen, so the mirrors match the stored values rather
        // than the raw arguments.
        this.maxSendPerDay = this.value;
        this.push = this.policies;
    }

}

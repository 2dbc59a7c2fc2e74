/*
 * Converts PolicySettings to and from an encoded structure of five indexed elements: an int, a
 * boolean, two ints and a long. Decoding sets bit 1 << index for each element read and hands the
 * mask to the PolicySettings constructor. That constructor rejects input lacking element 2 or 3
 * and fills the rest with defaults. Encoding always writes elements 2 and 3, and skips the others
 * while they equal their defaults unless the encoder asks for defaults. MapSettings uses this
 * serializer for the values of its policy map.
 */
package app.settings2;

import descriptors.Descriptor;
import encoding.Decoder;
import encoding.Encoder;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import generated.BooleanCodec;
import generated.ClassDescriptor;
import generated.IntCodec;
import generated.LongCodec;
import generated.ModelSerializer;
import helpers.SerializerArrays;
import serial.Serializer;
import kotlinx.serialization.UnknownFieldException;

public final class PolicySerializer implements ModelSerializer {

    public static final PolicySerializer INSTANCE;
    public static final ClassDescriptor descriptor;

    static {
        PolicySerializer policySerializer = new PolicySerializer();
        INSTANCE = policySerializer;
        // Five elements, indexed 0 to 4 in the order they are added below.
        ClassDescriptor classDescriptor = new ClassDescriptor(com.bumptech.glide.c_2.r(""), policySerializer, 5);
        classDescriptor.addElement(com.bumptech.glide.c_2.r(""), true);
        classDescriptor.addElement(com.bumptech.glide.c_2.r(""), true);
        // Only elements 2 and 3 get false, the same two that PolicySettings requires through mask
        // 12.
        classDescriptor.addElement(com.bumptech.glide.c_2.r(""), false);
        classDescriptor.addElement(com.bumptech.glide.c_2.r(""), false);
        classDescriptor.addElement(com.bumptech.glide.c_2.r(""), true);
        descriptor = classDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        IntCodec intCodec = IntCodec.INSTANCE;
        // Slots follow the element indices, so the same IntCodec serves elements 0, 2 and 3.
        return new Serializer[]{intCodec, BooleanCodec.INSTANCE, intCodec, intCodec, LongCodec.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ClassDescriptor desc = descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        structure.decodeSequentially();
        // Locals start at zero values; those whose element never arrives keep them until the
        // constructor replaces them with defaults or throws for the required pair.
        long period = 0;
        int first = 0;
        int seenFields = 0;
        int second = 0;
        boolean enabled = false;
        boolean reading = true;
        int value = 0;
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                value = structure.decodeIntElement(desc, 0);
                seenFields |= 1;
            } else if (index == 1) {
                enabled = structure.decodeBooleanElement(desc, 1);
                seenFields |= 2;
            } else if (index == 2) {
                first = structure.decodeIntElement(desc, 2);
                seenFields |= 4;
            } else if (index == 3) {
                second = structure.decodeIntElement(desc, 3);
                seenFields |= 8;
            } else {
                if (index != 4) {
                    // Any index above 4 is a property this serializer does not know.
                    throw new UnknownFieldException(index);
                }
                period = structure.decodeLongElement(desc, 4);
                seenFields |= 16;
            }
        }
        structure.endStructure(desc);
        // For example, an input with elements 0, 2 and 3 gives seenFields 1 | 4 | 8 = 13, which
        // passes the required check (13 & 12 = 12) and leaves enabled true and period 120.
        return new PolicySettings(seenFields, value, enabled, first, second, period);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PolicySettings policySettings = (PolicySettings) obj;
        ClassDescriptor desc = descriptor;
        StructureEncoder structure = encoder.beginStructure(desc);
        if (structure.shouldEncodeElementDefault(desc) || policySettings.value != 0) {
            structure.encodeIntElement(0, policySettings.value, desc);
        }
        if (structure.shouldEncodeElementDefault(desc) || !policySettings.enabled) {
            structure.encodeBooleanElement(desc, 1, policySettings.enabled);
        }
        // No default check here: these two have no default and must always be present for decoding
        // to succeed.
        structure.encodeIntElement(2, policySettings.first, desc);
        structure.encodeIntElement(3, policySettings.second, desc);
        long period = policySettings.period;
        boolean encodeDefaults = structure.shouldEncodeElementDefault(desc);
        // 120 must match the default in the PolicySettings constructor, or a skipped period would
        // decode to a different value.
        if (encodeDefaults || period != 120L) {
            structure.encodeLongElement(desc, 4, period);
        }
        structure.endStructure(desc);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}

/*
 * Converts MapSettings to and from an encoded structure of three indexed elements: 0 the int, 1
 * the boolean, 2 the nullable policy map. Decoding reads elements in whatever order the decoder
 * reports them and records each index seen as a bit. It then leaves the choice of defaults to the
 * MapSettings constructor. Encoding skips any element still at its default unless the encoder asks
 * for defaults. The descriptor built in the static block is shared by both directions and by the
 * constructor's missing-field check.
 */
package app.settings2;

import java.util.Map;

import descriptors.Descriptor;
import encoding.Decoder;
import encoding.Encoder;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import generated.BooleanCodec;
import generated.ClassDescriptor;
import generated.IntCodec;
import generated.ModelSerializer;
import helpers.SerializerArrays;
import nullable.Nullables;
import serial.Serializer;
import kotlinx.serialization.UnknownFieldException;

public final class MapSettingsSerializer implements ModelSerializer {

    public static final MapSettingsSerializer INSTANCE;
    public static final ClassDescriptor descriptor;

    static {
        // The instance is created first because the descriptor takes it as an argument.
        MapSettingsSerializer mapSettingsSerializer = new MapSettingsSerializer();
        INSTANCE = mapSettingsSerializer;
        ClassDescriptor classDescriptor = new ClassDescriptor(com.bumptech.glide.c_2.r(""), mapSettingsSerializer, 3);
        // The three elements are added in the same order as the indices used in deserialize and
        // serialize.
        classDescriptor.addElement(com.bumptech.glide.c_2.r(""), true);
        classDescriptor.addElement(com.bumptech.glide.c_2.r(""), true);
        classDescriptor.addElement(com.bumptech.glide.c_2.r(""), true);
        descriptor = classDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        Serializer[] serializers = MapSettings.serializers;
        // The map serializer is wrapped as nullable because policies may be null.
        return new Serializer[]{IntCodec.INSTANCE, BooleanCodec.INSTANCE, Nullables.nullable(serializers[2])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ClassDescriptor desc = descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        Serializer[] serializers = MapSettings.serializers;
        structure.decodeSequentially();
        boolean reading = true;
        boolean enabled = false;
        int value = 0;
        int seenFields = 0;
        Map map = null;
        while (reading) {
            // -1 ends the loop; for elements 0 and 1, an index seen twice overwrites the earlier
            // value and sets the same bit again.
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                value = structure.decodeIntElement(desc, 0);
                seenFields |= 1;
            } else if (index == 1) {
                enabled = structure.decodeBooleanElement(desc, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    // Any index beyond 2 is a property this class does not know.
                    throw new UnknownFieldException(index);
                }
                // The map from an earlier occurrence of element 2, if any, is passed along as the
                // previous value.
                map = (Map) structure.decodeNullableSerializableElement(desc, 2, serializers[2], map);
                seenFields |= 4;
            }
        }
        structure.endStructure(desc);
        // For example, an input holding only the boolean leaves seenFields at 2, so value becomes
        // 0 and policies null.
        return new MapSettings(seenFields, value, enabled, map);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MapSettings mapSettings = (MapSettings) obj;
        ClassDescriptor desc = descriptor;
        StructureEncoder structure = encoder.beginStructure(desc);
        MapSettingsCompanion mapSettingsCompanion = MapSettings.Companion;
        // Each check compares with the constructor's default (0, true, null), so a value equal to
        // its default is left out of the output unless defaults are requested.
        if (structure.shouldEncodeElementDefault(desc) || mapSettings.value != 0) {
            structure.encodeIntElement(0, mapSettings.value, desc);
        }
        if (structure.shouldEncodeElementDefault(desc) || !mapSettings.enabled) {
            structure.encodeBooleanElement(desc, 1, mapSettings.enabled);
        }
        if (structure.shouldEncodeElementDefault(desc) || mapSettings.policies != null) {
            structure.encodeNullableSerializableElement(desc, 2, MapSettings.serializers[2], mapSettings.policies);
        }
        structure.endStructure(desc);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}

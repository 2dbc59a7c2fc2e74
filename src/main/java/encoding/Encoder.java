package encoding;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** The encoder that the app's generated serializers write through: kotlinx-serialization's Encoder, wrapped. */
public class Encoder {
    public final kotlinx.serialization.encoding.Encoder encoder;

    public Encoder(kotlinx.serialization.encoding.Encoder encoder) {
        this.encoder = encoder;
    }

    public StructureEncoder beginStructure(SerialDescriptor descriptor) {
        return new StructureEncoder(this.encoder.beginStructure(descriptor));
    }
}

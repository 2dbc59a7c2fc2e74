/*
 * A thin wrapper over a kotlinx serialization encoder. beginStructure wraps the library's
 * composite encoder in a StructureEncoder, so callers stay with this package's types.
 */
package encoding;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class Encoder {
    public final kotlinx.serialization.encoding.Encoder encoder;

    public Encoder(kotlinx.serialization.encoding.Encoder encoder) {
        this.encoder = encoder;
    }

    public StructureEncoder beginStructure(SerialDescriptor descriptor) {
        return new StructureEncoder(this.encoder.beginStructure(descriptor));
    }
}

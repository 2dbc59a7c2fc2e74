/*
 * Starting point for writing a class: b opens the structure on the wrapped Encoder and returns a
 * b_2 that writes its elements.
 */
package ti;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class d_2 extends encoding.Encoder {
    public d_2(kotlinx.serialization.encoding.Encoder encoder) {
        super(encoder);
    }

    /** beginStructure */
    public b_2 b(SerialDescriptor descriptor) {
        return new b_2(this.encoder.beginStructure(descriptor));
    }
}

/*
 * Starting point for reading a class: b opens the structure on the wrapped Decoder and returns an
 * a_2 that reads its elements.
 */
package ti;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class c_2 extends encoding.Decoder {
    public c_2(kotlinx.serialization.encoding.Decoder decoder) {
        super(decoder);
    }

    /** beginStructure */
    public a_2 b(SerialDescriptor descriptor) {
        return new a_2(this.decoder.beginStructure(descriptor));
    }
}

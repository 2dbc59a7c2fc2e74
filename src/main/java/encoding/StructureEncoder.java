/*
 * Forwards element writes to the wrapped CompositeEncoder. The parameter orders of these methods
 * are not uniform, and each one reorders its arguments into the library's descriptor, index, value
 * order.
 */
package encoding;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public class StructureEncoder {
    public final CompositeEncoder encoder;

    public StructureEncoder(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    /**
     * Whether elements that hold their default value are written too. The callers ask for the structure as a
     * whole, so the first element stands for all (the JSON format answers the same for every element).
     */
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return this.encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    /**
     * Unlike the other encode methods, this one takes the index and value first and the descriptor
     * last, so callers must follow this order.
     */
    public void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        this.encoder.encodeIntElement(descriptor, index, value);
    }

    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        this.encoder.encodeBooleanElement(descriptor, index, value);
    }

    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        this.encoder.encodeLongElement(descriptor, index, value);
    }

    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index,
            SerializationStrategy serializer, Object value) {
        // value may be null; the format decides how a null element is written.
        this.encoder.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public void endStructure(SerialDescriptor descriptor) {
        // Closes the structure opened by Encoder.beginStructure.
        this.encoder.endStructure(descriptor);
    }
}

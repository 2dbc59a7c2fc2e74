/*
 * Lets generated serializers write a structure's elements through short names, each forwarding to
 * the wrapped CompositeEncoder. Elements are written by their index in the descriptor. x decides
 * whether elements still holding their default value are written at all. c must close the
 * structure once every element is out.
 */
package ti;

import encoding.StructureEncoder;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class b_2 extends StructureEncoder {
    public b_2(CompositeEncoder encoder) {
        super(encoder);
    }

    /** shouldEncodeElementDefault */
    public boolean x(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }

    /** encodeLongElement */
    public void e(SerialDescriptor descriptor, int index, long value) {
        encodeLongElement(descriptor, index, value);
    }

    /** encodeBooleanElement */
    public void h(SerialDescriptor descriptor, int index, boolean value) {
        encodeBooleanElement(descriptor, index, value);
    }

    /** encodeSerializableElement */
    public void n(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        this.encoder.encodeSerializableElement(descriptor, index, serializer, value);
    }

    /** endStructure */
    public void c(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}

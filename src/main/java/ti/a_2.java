/*
 * Lets generated serializers read a structure's elements through short method names, each passing
 * straight to the wrapped CompositeDecoder. A reader either gets true from n and reads the
 * elements in order, or loops on f for the next index until it returns
 * CompositeDecoder.DECODE_DONE. In both cases c must close the structure after the last element
 * has been read.
 */
package ti;

import encoding.StructureDecoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class a_2 extends StructureDecoder {
    public a_2(CompositeDecoder decoder) {
        super(decoder);
    }

    /** decodeSequentially */
    public boolean n() {
        return decodeSequentially();
    }

    /** decodeElementIndex */
    public int f(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    /** decodeLongElement */
    public long j(SerialDescriptor descriptor, int index) {
        return decodeLongElement(descriptor, index);
    }

    /** decodeBooleanElement */
    public boolean x(SerialDescriptor descriptor, int index) {
        return decodeBooleanElement(descriptor, index);
    }

    /** decodeSerializableElement */
    public Object v(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        // Calls the wrapped decoder field directly rather than an inherited method. previousValue
        // is what the element held before this read.
        return this.decoder.decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    /** endStructure */
    public void c(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}

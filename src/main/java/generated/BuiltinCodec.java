/*
 * Adapts a kotlinx KSerializer to the app's Serializer by delegating the descriptor, encoding and
 * decoding to it unchanged.
 */
package generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import serial.Serializer;

public class BuiltinCodec implements Serializer {
    /**
     * Set once at construction; every call goes to this one serializer.
     */
    public final KSerializer target;

    public BuiltinCodec(KSerializer target) {
        this.target = target;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.target.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.target.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return this.target.deserialize(decoder);
    }
}

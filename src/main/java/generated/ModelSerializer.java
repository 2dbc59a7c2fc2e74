/*
 * Lets a model serializer be written against the app's own encoding.Encoder and encoding.Decoder.
 * The default methods take kotlinx's encoder or decoder, wrap it, and pass it to the abstract
 * overload.
 */
package generated;

import kotlinx.serialization.internal.GeneratedSerializer;
import serial.Serializer;

public interface ModelSerializer extends Serializer, GeneratedSerializer {
    Object deserialize(encoding.Decoder decoder);

    void serialize(encoding.Encoder encoder, Object value);

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // A fresh wrapper is made on each call, so no wrapper state carries over between calls.
        return deserialize(new encoding.Decoder(decoder));
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(new encoding.Encoder(encoder), value);
    }
}

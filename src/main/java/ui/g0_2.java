/*
 * Serializers implement only the two overloads that take ti.c_2 and ti.d_2. The default methods
 * satisfy the kotlinx Decoder and Encoder interfaces by wrapping the library's object in those
 * types and forwarding the call.
 */
package ui;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface g0_2 extends ri.c_2, GeneratedSerializer {
    Object deserialize(ti.c_2 decoder);

    void serialize(ti.d_2 encoder, Object value);

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize(new ti.c_2(decoder));
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(new ti.d_2(encoder), value);
    }
}

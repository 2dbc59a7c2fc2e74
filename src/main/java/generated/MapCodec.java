/*
 * Builds a map serializer from a key serializer and a value serializer and hands it to
 * BuiltinCodec, which delegates all encoding and decoding to it.
 */
package generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

/** The serializer of a map; kind 1 keeps the entries in their order (a LinkedHashMap), any other kind makes a HashMap. */
public final class MapCodec extends BuiltinCodec {
    public MapCodec(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        // The map type is fixed here, so each instance only ever makes one kind of map.
        super(kind == 1 ? new LinkedHashMapSerializer(keySerializer, valueSerializer)
                : new HashMapSerializer(keySerializer, valueSerializer));
    }
}

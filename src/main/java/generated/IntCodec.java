/*
 * The shared serializer for Int, built on kotlinx's IntSerializer.
 */
package generated;

import kotlinx.serialization.internal.IntSerializer;

public final class IntCodec extends BuiltinCodec {
    public static final IntCodec INSTANCE = new IntCodec();

    private IntCodec() {
        super(IntSerializer.INSTANCE);
    }
}

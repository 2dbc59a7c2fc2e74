package generated;

import kotlinx.serialization.internal.IntSerializer;

/** The serializer of an int (kotlinx-serialization's IntSerializer). */
public final class IntCodec extends BuiltinCodec {
    public static final IntCodec INSTANCE = new IntCodec();

    private IntCodec() {
        super(IntSerializer.INSTANCE);
    }
}

/*
 * The shared serializer for Long; the class is open, with a protected constructor for subclasses.
 */
package generated;

import kotlinx.serialization.internal.LongSerializer;

public class LongCodec extends BuiltinCodec {
    public static final LongCodec INSTANCE = new LongCodec();

    protected LongCodec() {
        super(LongSerializer.INSTANCE);
    }
}

/*
 * The shared serializer for Boolean, passing all work to kotlinx's BooleanSerializer.
 */
package generated;

import kotlinx.serialization.internal.BooleanSerializer;

public final class BooleanCodec extends BuiltinCodec {
    public static final BooleanCodec INSTANCE = new BooleanCodec();

    private BooleanCodec() {
        super(BooleanSerializer.INSTANCE);
    }
}

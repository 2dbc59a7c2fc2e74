package ui;

import generated.BooleanCodec;

/** The build's shortened holder of the serializer of a boolean (generated.BooleanCodec). */
public final class g_2 {
    public static final BooleanCodec a = BooleanCodec.INSTANCE;

    private g_2() {
    }
}

package ui;

import generated.LongCodec;

/** The build's shortened serializer of a long (generated.LongCodec). */
public final class t0_2 extends LongCodec {
    public static final t0_2 a = new t0_2();

    private t0_2() {
    }
}

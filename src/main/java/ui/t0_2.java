/*
 * The single shared LongCodec, reached through a; the private constructor allows no other
 * instance.
 */
package ui;

import generated.LongCodec;

public final class t0_2 extends LongCodec {
    public static final t0_2 a = new t0_2();

    private t0_2() {
    }
}

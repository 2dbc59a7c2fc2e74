/*
 * Holds the shared BooleanCodec instance in a; the private constructor means no instances are
 * made.
 */
package ui;

import generated.BooleanCodec;

public final class g_2 {
    public static final BooleanCodec a = BooleanCodec.INSTANCE;

    private g_2() {
    }
}

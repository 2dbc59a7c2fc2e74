package j8;

import kotlin.text.CharsKt;

public final class b_2 {
    private b_2() {
    }

    /** Checks that the radix is one that numbers can be parsed in, and returns it. */
    public static int j(int radix) {
        return CharsKt.checkRadix(radix);
    }
}

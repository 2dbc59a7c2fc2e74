package gi;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    /** Whether the text is empty or only white space. */
    public static boolean W(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The text with every occurrence of one string replaced by another. */
    public static String d0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}

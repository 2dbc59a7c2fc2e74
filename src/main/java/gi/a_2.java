package gi;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The build's shortened character sets (kotlin.text.Charsets). */
public final class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private a_2() {
    }
}

package text;

import java.nio.charset.Charset;

/** The app's charsets: UTF-8, Kotlin's default for text to bytes (kotlin-stdlib's Charsets). */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset charset = UTF_8;

    private Charsets() {
    }
}

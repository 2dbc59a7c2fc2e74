/*
 * Holds the app's constant strings as static finals, each computed once when the class loads;
 * several names are aliases bound to the same value.
 */
package common;

import com.bumptech.glide.c_2;

/**
 * The app's fixed keys and constants. The server's base URL is the setting `zone.server` (a system property)
 * that points at this machine, where stubs/localserver answers; the other values are the app's hidden strings.
 */
public final class PrefKeys {
    /** The remote config key whose value overrides the base URL. */
    public static final String baseUrlKey = c_2.r("");
    /**
     * Reads the system property once at class load and falls back to the built-in local address
     * when the property is unset.
     */
    public static final String defaultBaseUrl = System.getProperty("zone.server", "http://localhost:8765");
    public static final String urlSegment = c_2.r("");
    public static final String appId = urlSegment;
    public static final String appCode = urlSegment;
    /** The key of the DES payloads. */
    public static final String secret = c_2.r("");
    public static final String encryptionKey = secret;

    private PrefKeys() {
    }
}

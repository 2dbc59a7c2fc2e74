package format;

/** The ad network a loaded ad comes from; the native ad view lays it out by this. */
public enum AdFormat {
    ADMOB,
    PANGLE,
    THINKUP,
    FACEBOOK
}

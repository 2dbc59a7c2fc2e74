package format;

/** The format of a loaded ad. */
public enum AdFormat {
}

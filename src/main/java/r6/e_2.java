package r6;

/** The build's shortened transport priority. */
public enum e_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

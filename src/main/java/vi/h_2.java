/*
 * Two public Json option flags; a new instance has both set to false.
 */
package vi;

public final class h_2 {
    /** ignoreUnknownKeys: keys that the class has no element for are skipped. */
    public boolean c;
    /** coerceInputValues: a null or unknown value of an element that has a default takes that default. */
    public boolean h;
}

/*
 * Holds one shared settings object whose adUnitId stays empty until a caller sets it.
 */
package app.sdk;

public final class AdSettings2 {
    public static final AdSettings2 instance = new AdSettings2();

    public String adUnitId = "";
}

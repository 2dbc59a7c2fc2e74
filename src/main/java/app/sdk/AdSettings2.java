package app.sdk;

/** The ad layer's settings: the ad unit that failures are reported under. */
public final class AdSettings2 {
    public static final AdSettings2 instance = new AdSettings2();

    public String adUnitId = "";
}

package flags;

/** Switches of the app that change how a screen starts. */
public final class FeatureFlags {
    public static boolean testDeviceEnabled;
}

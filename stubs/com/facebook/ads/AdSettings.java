// Stand-in for Facebook Audience Network (not served): ad settings are kept and have no effect.
package com.facebook.ads;

public final class AdSettings {
    private static boolean testMode;
    private static boolean debugBuild;

    private AdSettings() {
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static void setDebugBuild(boolean enabled) {
        debugBuild = enabled;
    }

    public static boolean isTestMode() {
        return testMode;
    }
}

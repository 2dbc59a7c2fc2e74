// Stand-in for Facebook Audience Network (not served): ad settings have no effect.
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    public static void setTestMode(boolean enabled) {
    }

    public static void setDebugBuild(boolean enabled) {
    }
}

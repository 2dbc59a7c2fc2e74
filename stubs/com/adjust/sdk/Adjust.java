// Stand-in for the Adjust attribution SDK (not served): tracking does nothing.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {
    }

    /**
     * Drops the record; Adjust reports it.
     */
    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}

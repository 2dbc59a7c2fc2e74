/*
 * Passes the mode straight to AppCompatDelegate, which applies it as the app-wide default.
 */
package app.theme;

import androidx.appcompat.app.AppCompatDelegate;

/** Switches the app between day (1) and night (2) themes. */
public final class NightModeHelper {
    private NightModeHelper() {
    }

    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}

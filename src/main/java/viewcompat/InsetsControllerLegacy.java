/*
 * Wraps a WindowInsetsControllerCompat made from the window and the helper's view, and exposes
 * only the appearance of the status-bar icons.
 */
package viewcompat;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import insets.WindowInsetsHelper;

public class InsetsControllerLegacy {
    public final WindowInsetsControllerCompat controller;

    public InsetsControllerLegacy(Window window, WindowInsetsHelper helper) {
        // The compat controller picks the platform mechanism for the running Android version.
        this.controller = new WindowInsetsControllerCompat(window, helper.view);
    }

    /** Dark icons on a light status bar, or light icons on a dark one. */
    public final void setLightStatusBars(boolean light) {
        this.controller.setAppearanceLightStatusBars(light);
    }
}

/*
 * Adds nothing to InsetsControllerLegacy; it passes the window and the helper straight to it.
 */
package viewcompat;

import android.view.Window;

import insets.WindowInsetsHelper;

public class InsetsControllerApi26 extends InsetsControllerLegacy {
    public InsetsControllerApi26(Window window, WindowInsetsHelper helper) {
        super(window, helper);
    }
}

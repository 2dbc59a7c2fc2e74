/*
 * Adds nothing to InsetsControllerLegacy; it passes the window and the helper straight to it.
 */
package viewcompat;

import android.view.Window;

import insets.WindowInsetsHelper;

public class InsetsControllerApi30 extends InsetsControllerLegacy {
    public InsetsControllerApi30(Window window, WindowInsetsHelper helper) {
        super(window, helper);
    }
}

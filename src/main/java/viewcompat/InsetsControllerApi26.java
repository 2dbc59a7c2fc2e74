package viewcompat;

import android.view.Window;

import insets.WindowInsetsHelper;

/** The system-bar controller on SDK 26 and later. */
public class InsetsControllerApi26 extends InsetsControllerLegacy {
    public InsetsControllerApi26(Window window, WindowInsetsHelper helper) {
        super(window, helper);
    }
}

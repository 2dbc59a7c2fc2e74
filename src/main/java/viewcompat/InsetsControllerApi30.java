package viewcompat;

import android.view.Window;

import insets.WindowInsetsHelper;

/** The system-bar controller on SDK 30 and later. */
public class InsetsControllerApi30 extends InsetsControllerLegacy {
    public InsetsControllerApi30(Window window, WindowInsetsHelper helper) {
        super(window, helper);
    }
}

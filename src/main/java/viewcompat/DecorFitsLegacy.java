package viewcompat;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Whether a window's content fits inside its system bars (before SDK 30); AndroidX picks the way. */
public final class DecorFitsLegacy {
    private DecorFitsLegacy() {
    }

    public static void setDecorFits(Window window, boolean decorFits) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFits);
    }
}

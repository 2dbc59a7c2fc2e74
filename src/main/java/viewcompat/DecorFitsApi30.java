package viewcompat;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Whether a window's content fits inside its system bars (SDK 30 and later); AndroidX picks the way. */
public final class DecorFitsApi30 {
    private DecorFitsApi30() {
    }

    public static void setDecorFits(Window window, boolean decorFits) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFits);
    }
}

/*
 * Makes the same call as DecorFitsApi30; WindowCompat picks the platform path for each Android
 * version.
 */
package viewcompat;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class DecorFitsLegacy {
    private DecorFitsLegacy() {
    }

    public static void setDecorFits(Window window, boolean decorFits) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFits);
    }
}

/*
 * With false the content draws behind the system bars, and the views must then apply the insets
 * themselves.
 */
package viewcompat;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class DecorFitsApi30 {
    private DecorFitsApi30() {
    }

    public static void setDecorFits(Window window, boolean decorFits) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFits);
    }
}

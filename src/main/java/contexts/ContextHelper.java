/*
 * A static helper that starts a service through ContextCompat, which uses startForegroundService
 * on Android 8 and later and startService on earlier versions.
 */
package contexts;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}

/*
 * Asks the system media scanner to index the given file paths through ZoneApp's app context, with
 * no MIME types and no completion callback.
 */
package prefs;

import android.media.MediaScannerConnection;

import com.tallator.zone.core.ZoneApp;

public final class MediaStoreUpdater {
    public static final MediaStoreUpdater INSTANCE = new MediaStoreUpdater();

    private MediaStoreUpdater() {
    }

    public static void scanPaths(String[] paths) {
        MediaScannerConnection.scanFile(ZoneApp.appContext, paths, null, null);
    }
}

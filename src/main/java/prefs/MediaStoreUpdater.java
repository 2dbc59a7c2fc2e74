package prefs;

import android.media.MediaScannerConnection;

import com.tallator.zone.core.ZoneApp;

/** Tells the media store that files changed (a rename: the old path and the new one), so that document lists see it. */
public final class MediaStoreUpdater {
    public static final MediaStoreUpdater INSTANCE = new MediaStoreUpdater();

    private MediaStoreUpdater() {
    }

    public static void scanPaths(String[] paths) {
        MediaScannerConnection.scanFile(ZoneApp.appContext, paths, null, null);
    }
}

/*
 * Asks the media scanner to index file paths and tells content observers that a URI changed,
 * always through the application context.
 */
package app.prefs.flow;

import android.media.MediaScannerConnection;
import android.net.Uri;

import appcontext.AppContext;

public final class FileScanner {
    public static final FileScanner INSTANCE = new FileScanner();
    /**
     * Same object as INSTANCE.
     */
    public static final FileScanner instance = INSTANCE;

    public static void scanFiles(String[] paths) {
        // Null MIME types and a null callback are passed, so the scanner works out the types
        // itself and reports no completion.
        MediaScannerConnection.scanFile(AppContext.get(), paths, null, null);
    }

    public static void notifyFiles(String[] paths) {
        scanFiles(paths);
    }

    public static void scanPaths(String[] paths) {
        scanFiles(paths);
    }

    /** Tells the observers of uri that its content changed. */
    public static void notifyUri(Uri uri) {
        AppContext.get().getContentResolver().notifyChange(uri, null);
    }
}

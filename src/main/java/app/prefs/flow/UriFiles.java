/*
 * Deletes local files that are named by URIs.
 */
package app.prefs.flow;

import android.net.Uri;

import java.io.File;

public final class UriFiles {
    public static final UriFiles INSTANCE = new UriFiles();

    // Deletes the scanned file that the user chose not to keep.
    public static void discard(Uri uri) {
        // Deletes only file-scheme URIs that have a path; null and other schemes are skipped, and
        // a failed delete is not reported.
        if (uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null) {
            new File(uri.getPath()).delete();
        }
    }
}

/*
 * Reads each entry's message field as a file path, deletes the files through FileOperations.b, and
 * reports the paths that were removed.
 */
package app.prefs.flow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.filetype.ParcelableEntry;

public final class FilterHelper {
    public static final FilterHelper INSTANCE = new FilterHelper();

    // Deletes each entry's file and gives back the paths of those deleted.
    public final List<String> deleteFiles(List<ParcelableEntry> entries) {
        List<File> files = new ArrayList<>();
        for (ParcelableEntry entry : entries) {
            files.add(new File(entry.message));
        }
        List<String> deleted = new ArrayList<>();
        // Only files that existed and were deleted come back, in entry order; an entry whose file
        // is missing gets no path.
        for (File file : FileOperations.b(files)) {
            deleted.add(file.getPath());
        }
        return deleted;
    }
}

/*
 * Deletes lists of files and moves single files on local storage through java.io, with no shared
 * state between calls.
 */
package app.prefs.flow;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** The trash bin's file operations: b() deletes files and gives back those deleted; c() moves a file. */
public final class FileOperations {
    public static final FileOperations a = new FileOperations();

    private FileOperations() {
    }

    /**
     * Works in list order and keeps a file only if it existed and delete() returned true. Missing
     * files and failed deletes are left out without notice, and an empty list gives an empty
     * result.
     */
    public static List<File> b(List<File> files) {
        List<File> deleted = new ArrayList<>();
        for (File file : files) {
            if (file.exists() && file.delete()) {
                deleted.add(file);
            }
        }
        return deleted;
    }

    /** Moves from to to, by a rename or else a copy and a delete; an existing target is replaced only with overwrite. */
    public static boolean c(String from, String to, boolean overwrite) {
        File source = new File(from);
        File target = new File(to);
        // Stops when the source is not a regular file, or when a target exists and either
        // overwrite is false or the target cannot be deleted.
        if (!source.isFile() || (target.exists() && (!overwrite || !target.delete()))) {
            return false;
        }
        File parent = target.getParentFile();
        // Creates missing parent directories first; a target with no parent skips this step.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        // A rename is tried first; renameTo can fail, for example across file systems, which leads
        // to the copy below.
        if (source.renameTo(target)) {
            return true;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A failed copy removes the partly written target and leaves the source where it was.
            target.delete();
            return false;
        }
        // After a full copy, the result tells whether the source could be removed.
        return source.delete();
    }
}

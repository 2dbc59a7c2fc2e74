/*
 * Builds a path for a file name inside the public Documents directory.
 */
package app.paths;

import android.os.Environment;

import java.io.File;

public final class PathUtils {
    public static final PathUtils INSTANCE = new PathUtils();

    public static String outputPath(String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        // Only the directory is created here; the file itself is never created.
        dir.mkdirs();
        return new File(dir, fileName).getPath();
    }
}

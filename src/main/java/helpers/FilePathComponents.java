/*
 * Splits a file path with Kotlin's toComponents into its root and its name segments, all as File
 * objects; for "/a/b" the root is "/" and the segments are "a" and "b".
 */
package helpers;

import java.io.File;
import java.util.List;

import kotlin.io.FilesKt;

public final class FilePathComponents {
    public final File root;
    public final List segments;

    public FilePathComponents(File file) {
        kotlin.io.FilePathComponents components = FilesKt.toComponents(file);
        this.root = components.getRoot();
        this.segments = components.getSegments();
    }
}

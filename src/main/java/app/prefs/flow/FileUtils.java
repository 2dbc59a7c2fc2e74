package app.prefs.flow;

import kotlin.text.StringsKt;

import java.io.File;

public final class FileUtils {

    public static final FileUtils instance = FileUtilsHolder.instance;

    /** Returns the name, or the last path segment when the name is null or blank. */
    public static String extractFileName(String name, String path) {
        if (name == null || StringsKt.isBlank(name)) {
            int separatorIndex = StringsKt.lastIndexOf(path, File.separator, StringsKt.getLastIndex(path), false);
            name = path.substring(separatorIndex + 1);
        }
        return name;
    }
}

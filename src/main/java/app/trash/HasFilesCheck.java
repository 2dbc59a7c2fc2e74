/*
 * The same path predicate as CollectExistingFiles but without the list: it is true when
 * FileOperations.b returns a non-empty list for the path's File. TrashBinManager passes it to the
 * trash bin and to cleanup.
 */
package app.trash;

import app.prefs.flow.FileOperations;
import app.util.AppUtils;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class HasFilesCheck implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        FileOperations.a.getClass();
        boolean isEmpty = FileOperations.b(AppUtils.singletonListOf(new File(str))).isEmpty() ^ true;
        com.bumptech.glide.c_2.r("");
        com.bumptech.glide.c_2.r("");
        return Boolean.valueOf(isEmpty);
    }
}

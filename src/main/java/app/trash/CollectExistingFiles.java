/*
 * Path predicate that calls FileOperations.b on the single File for the path and returns true when
 * the resulting list is not empty; in that case it also adds the path to the list given at
 * construction.
 */
package app.trash;

import app.prefs.flow.FileOperations;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectExistingFiles implements Function1 {
    public final List files;

    public CollectExistingFiles(ArrayList arrayList) {
        this.files = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        FileOperations.a.getClass();
        // XOR with true inverts isEmpty, so this variable is true for a non-empty result.
        boolean isEmpty = FileOperations.b(AppUtils.singletonListOf(new File(str))).isEmpty() ^ true;
        com.bumptech.glide.c_2.r("");
        com.bumptech.glide.c_2.r("");
        if (isEmpty) {
            this.files.add(str);
        }
        return Boolean.valueOf(isEmpty);
    }
}

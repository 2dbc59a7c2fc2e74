/*
 * Lazily builds one TrashBin in a folder under the shared Documents directory, and moves selected
 * entries into it. getBin creates and caches the bin, and getConfig and moveToBin both go through
 * it. moveToBin wraps each existing regular file as a TrashBinFile, hands the list to the bin,
 * reports to the MergeAction whether any item matched, and then asks the app context to scan
 * files.
 */
package app.trash;

import android.content.Context;
import android.os.Environment;

import app.actions.MergeAction;

import app.filetype.ParcelableEntry;

import com.amaze.trashbin.TrashBin;
import com.amaze.trashbin.TrashBinConfig;
import com.amaze.trashbin.TrashBinFile;
import com.tallator.zone.core.ZoneApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import zh.t_2;

public final class TrashBinManager {
    public static TrashBin bin;
    public static final TrashBinManager INSTANCE;
    /**
     * One HasFilesCheck is shared by bin creation and by TrashCleanupLoop's cleanup calls.
     */
    public static final HasFilesCheck fileCheck;

    static {
        com.bumptech.glide.c_2.r("");
        INSTANCE = new TrashBinManager();
        fileCheck = new HasFilesCheck();
    }

    public static TrashBin getBin() {
        // If creation throws, bin stays null, so each later call tries again and callers must
        // handle a null result.
        if (bin == null) {
            try {
                File file = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOCUMENTS);
                ZoneApp.contextHolder.getClass();
                File file2 = new File(file, "" + appcontext.AppContext.a().getPackageName() + com.bumptech.glide.c_2.r(""));
                Context context = appcontext.AppContext.a();
                TrashBinConfig trashBinConfig = new TrashBinConfig(file2.getAbsolutePath(), 30, -1L, -1, 1, false, true);
                HasFilesCheck hasFilesCheck = fileCheck;
                TrashBin trashBin = new TrashBin(context, true, trashBinConfig, hasFilesCheck, null);
                File file3 = new File(trashBin.getTrashConfig().getTrashBinFilesDirectory(), com.bumptech.glide.c_2.r(""));
                // createNewFile runs only when the file is missing; an IOException goes to the
                // catch and leaves bin unset.
                if (!file3.exists()) {
                    file3.createNewFile();
                }
                // The field is set only after the file step succeeds, so a partly built bin is
                // never cached.
                bin = trashBin;
                com.bumptech.glide.c_2.r("");
            } catch (Exception e) {
                com.bumptech.glide.c_2.r("");
                e.getMessage();
            }
        }
        return bin;
    }

    public static TrashBinConfig getConfig() {
        TrashBin bin2 = getBin();
        if (bin2 != null) {
            return bin2.getTrashConfig();
        }
        return null;
    }

    public static void moveToBin(MergeAction mergeAction, List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(new File(((ParcelableEntry) it.next()).message));
        }
        boolean z = false;
        if (arrayList.isEmpty()) {
            com.bumptech.glide.c_2.r("");
        } else {
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                File file = (File) it2.next();
                TrashBinFile trashBinFile = null;
                // Missing paths and directories are dropped here, so the bin receives only regular
                // files.
                if (file.exists() && file.isFile()) {
                    // The new name is the original name, a fixed separator, the current time plus
                    // a random offset in [999, 9999), and a fixed suffix. For example, time
                    // 1000000 with offset 1234 gives 1001234.
                    trashBinFile = new TrashBinFile(file.getName() + com.bumptech.glide.c_2.r("") + (System.currentTimeMillis() + kotlin.random.Random.Default.nextLong(999L, 9999L)) + com.bumptech.glide.c_2.r(""), false, file.getPath(), file.length(), null);
                }
                if (trashBinFile != null) {
                    arrayList2.add(trashBinFile);
                }
            }
            t_2 movedCount = new t_2();
            TrashBin bin2 = getBin();
            if (bin2 != null) {
                // With a null bin nothing is moved and a stays 0, so the action is told false.
                bin2.moveToBin(arrayList2, true, new StringMatchPredicate(movedCount, 0));
            }
            com.bumptech.glide.c_2.r("");
            arrayList.size();
            com.bumptech.glide.c_2.r("");
            if (movedCount.a > 0) {
                z = true;
            }
        }
        // The action always runs, with false for an empty input, and the scan follows it.
        mergeAction.invoke(Boolean.valueOf(z));
        ZoneApp.contextHolder.getClass();
        appcontext.AppContext.b().scanFiles();
    }
}

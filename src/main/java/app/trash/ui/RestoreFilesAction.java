/*
 * Handles the list of restored paths reported after a trash restore. Each path is matched to the
 * first item whose deleted path under the current trash config equals it; matches are turned into
 * file entries, pushed onto the front of the file-list view model's lists, and a reload and a
 * rescan are started. A dialog then shows the outcome and runs RestoreCompletion on confirm; if
 * nothing matched, only a toast is shown.
 */
package app.trash.ui;

import com.amaze.trashbin.TrashBinConfig;
import com.tallator.zone.R;
import com.tallator.zone.ui.trash.TrashBinAct;

import app.filelist.model.FileListViewModel;
import app.filelist.model.LoadFileListCoroutine;

import app.filetype.ParcelableEntry;

import app.trash.TrashBinManager;
import app.trash.adapter.SelectableTrashItem;

import app.trashbin.dialog.RenameDialog;

import text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import runtime.Intrinsics;

import appcontext.AppContext;

import async.AdUtils;

import utils.ToastUtils;

import kotlin.jvm.functions.Function1;

public final class RestoreFilesAction implements Function1 {
    public RestoreFilesAction(TrashBinAct activity, List files, boolean z) {
        this.activity = activity;
        this.files = files;
        this.permanent = z;
    }

    public final TrashBinAct activity;
    public final List files;
    public final boolean permanent;

    @Override
    public Object invoke(Object value) {
        Iterator candidates;
        Object match;
        // Each element must be a String path.
        List keepPaths = (List) value;

        boolean multiDelete = false;

        ArrayList<SelectableTrashItem> matchItems = new ArrayList<>();

        TrashBinConfig config = TrashBinManager.getConfig();

        // Without a config no deleted path can be computed, so nothing matches and the toast
        // branch runs.
        if (config != null) {
            Iterator scrFiles = keepPaths.iterator();

            while (scrFiles.hasNext()) {
                String path = (String) scrFiles.next();
                candidates = files.iterator();
                // Linear search per path: the first equal item wins. A path with no match adds
                // nothing, and a repeated path adds the same item twice.
                while (true) {
                    if (!candidates.hasNext()) {
                        match = null;
                        break;
                    }
                    match = candidates.next();
                    SelectableTrashItem it = (SelectableTrashItem) match;

                    if (Intrinsics.areEqual(path, it.file.getDeletedPath(config))) break;

                }
                SelectableTrashItem item = (SelectableTrashItem) match;
                if (item != null) matchItems.add(item);
            }
        }

        if (!matchItems.isEmpty()) {
            // Example: paths [a, b] that both match give two items and the plural message; a
            // repeated path [a, a] does too.
            if (matchItems.size() > 1) multiDelete = true;

            TrashBinAct access = this.activity;
            access.getViewModel();


            List<ParcelableEntry> parseList = new ArrayList<>();

            Iterator matched = matchItems.iterator();
            while (matched.hasNext()) {
                SelectableTrashItem matchedItem = (SelectableTrashItem) matched.next();

                ParcelableEntry file = ToastUtils.entryFromPath(matchedItem.file.getPath());
                // Items whose path yields no entry are dropped, so parseList can be shorter than
                // matchItems: 3 matches with one unresolved give a plural message counting 2.
                if (file != null) parseList.add(file);
            }

            FileListViewModel vm = AppContext.getFileListViewModel();

            Iterator src = parseList.iterator();
            while (src.hasNext()) {
                ParcelableEntry file = (ParcelableEntry) src.next();

                // Index 0 puts restored files first in both the per-type list and the full list.
                vm.getFilesOfType(file.computeSourceHash()).add(0, file);
                vm.allFiles.add(0, file);
            }

            AdUtils.launch(com.bumptech.glide.c_2.G(vm), null, new LoadFileListCoroutine(vm, null), 3);

            AppContext.getFileListViewModel().scanFiles();


            String message;
            if (multiDelete) {
                Object[] countArgs = new Object[]{parseList.size() + com.bumptech.glide.c_2.r("")};

                message = access.getString(R.string.k9, countArgs);
            } else if (!parseList.isEmpty()) {
                // One item: the message quotes its source name, wrapped in double quotes.
                message = access.getString(R.string.k9, new Object[]{StringUtils.appendWith(new StringBuilder("\""), ((ParcelableEntry) parseList.get(0)).source, '"')});
            } else {
                // Every match failed to resolve to an entry, so the dialog has no title text.
                message = "";
            }

            RenameDialog dialog = new RenameDialog();
            dialog.title = message;
            // The plural flag, not the permanent field, decides what RestoreCompletion does on
            // confirm.
            dialog.onConfirm = new RestoreCompletion(access, (ArrayList) parseList, multiDelete);
            dialog.eventValue = com.bumptech.glide.c_2.r(this.permanent ? "" : "");
            dialog.showDialog(access.getSupportFragmentManager());
        } else {
            // Shown when no path matched any item.
            ToastUtils.showToast(R.string.mm);
        }

        return Unit.INSTANCE;
    }
}

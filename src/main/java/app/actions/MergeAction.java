/*
 * Groups five callbacks in one class, selected by kind, with host and arg cast differently for
 * each kind. Kinds 0 and 2 open a picked entry from a list or search fragment and then run a
 * follow-up action. Kinds 1 and 3 save a reordered list for a tab in the store. The default kind
 * checks a merge output name from a rename dialog, then starts merge processing with the preview's
 * selected items and the path.
 */
package app.actions;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.filelist.model.FileListViewModel;
import app.dialog.RenameFileDialog;
import app.filetype.ParcelableEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.AppUtils;
import lang.ExtraPair;
import kotlin.Unit;
import app.merge.MergeViewModel;
import app.paths.PathUtils;
import app.search.SearchFragment;
import app.store.StoreAccess;
import text.StringUtils;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;
import com.tallator.zone.core.ZoneApp;
import com.tallator.zone.ui.merge.preview.PreviewMergeAct;
import com.tallator.zone.ui.merge.processing.ProcessMergeAct;

import java.util.List;

public final class MergeAction implements Function1 {
    public final int kind;
    public final Fragment host;
    public final Object arg;

    /**
     * host is a list or search fragment for kinds 0 to 3. The default kind expects host to be a
     * RenameFileDialog and arg a PreviewMergeAct.
     */
    public MergeAction(Fragment host, Object arg, int kind) {
        this.kind = kind;
        this.host = host;
        this.arg=arg;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object arg = this.arg;
        Fragment host = this.host;
        switch (i) {
            case 0: {
                BaseListFragment list = (BaseListFragment) host;
                Function0 action=(Function0) arg;
                ParcelableEntry data=(ParcelableEntry)obj;
                int tab = BaseListFragment.DEFAULT_TAB;
                // The open intent comes from the list's view model. The follow-up action runs
                // after the start call returns.
                AppUtils.startActivitySafely(list.getViewModel().createOpenIntent(data), list.requireActivity(), false);
                action.invoke();
                return unit;
            }
            case 1: {
                BaseListFragment list = (BaseListFragment) host;
                List portionList=(List)arg;
                boolean flag=(boolean)obj;
                // The tab order is stored only when the boolean is true, and it is saved under the
                // list's current file type.
                if (flag) {
                    ZoneApp.contextHolder.getClass();
                    StoreAccess.getStore().updateTab(list.filterState.fileType, portionList);
                    StoreAccess.getStore().save();
                }
                return unit;
            }
            case 2: {
                SearchFragment search = (SearchFragment) host;
                Function0 action=(Function0)arg;
                ParcelableEntry data=(ParcelableEntry)obj;
                PathUtils pathUtils = PathUtils.INSTANCE;
                AppUtils.startActivitySafely(search.getViewModel().createOpenIntent(data), search.requireActivity(), false);
                action.invoke();
                return unit;
            }
            case 3: {
                SearchFragment search = (SearchFragment) host;
                List portionList=(List)arg;
                boolean flag=(boolean)obj;
                // Unlike kind 1, this saves regardless of the boolean and always under tab 0.
                ZoneApp.contextHolder.getClass();
                FileListViewModel state = StoreAccess.getStore();
                SearchFragment.access(search);
                state.updateTab(0, portionList);
                StoreAccess.getStore().save();
                return unit;
            }
            default: {
                RenameFileDialog dialog = (RenameFileDialog) host;
                PreviewMergeAct act = (PreviewMergeAct) arg;
                String name=(String)obj;
                StringBuilder sb = StringUtils.startWith(name);
                sb.append(c_2.r(""));
                String path = PathUtils.outputPath(sb.toString());
                // An existing file shows an error and keeps the dialog open. Otherwise merge
                // processing starts and the dialog closes.
                if (new java.io.File(path).exists()) {
                    dialog.showError(act.getString(R.string.ei));
                } else {
                    int previewFlag = PreviewMergeAct.previewFlag;
                    MergeViewModel mergeViewModel = act.getViewModel();
                    // The selected items are read at submit time and sent, together with the path,
                    // as two extras to the merge processing activity.
                    ExtraPair pair1 = new ExtraPair(c_2.r(""), mergeViewModel.selectedItems);
                    ExtraPair pair2 = new ExtraPair(c_2.r(""), path);
                    Intent intent = AppUtils.newIntentForClass(ProcessMergeAct.class);
                    AppUtils.putExtras(intent, pair1);
                    AppUtils.putExtras(intent, pair2);
                    AppUtils.startActivitySafely(intent, act,false);
                    dialog.dismiss();
                }
                return unit;
            }

        }


    }

}

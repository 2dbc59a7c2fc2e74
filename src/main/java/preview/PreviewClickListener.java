/*
 * Handles the split preview screen's clicks using the action number given at construction. Split
 * and select-all work on the ThumbnailAdapter that PreviewLoadCoroutine stores in the activity's
 * splitViewModelUnused field, so both do nothing until a document has been shown.
 */
package preview;

import android.view.View;

import com.tallator.zone.ui.split.PreviewSplitAct;

import java.util.ArrayList;

import app.actions.DeferredAction;
import app.dialog.RenameFileDialog;
import app.filelist.model.SortComparator;
import app.gallery.ThumbnailAdapter;
import data.model.DispatchFunction;
import kotlin.collections.CollectionsKt;
import utils.DimenUtils;

/**
 * Clicks of PreviewSplitAct: 0 the split button (asks for the new file's name, then splits the picked pages),
 * 1 the back icon, 2 select all (or none, when all pages are picked).
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final int action;
    public final PreviewSplitAct activity;

    public PreviewClickListener(PreviewSplitAct previewSplitAct, int i) {
        this.action = i;
        this.activity = previewSplitAct;
    }

    @Override
    public final void onClick(View view) {
        PreviewSplitAct previewSplitAct = this.activity;
        int defaultValue = PreviewSplitAct.DEFAULT_VALUE;
        ThumbnailAdapter adapter = previewSplitAct.splitViewModelUnused;
        switch (this.action) {
            case 0: {
                if (adapter == null) {
                    return;
                }
                // The selection is copied before sorting so the adapter's own selection keeps its
                // order; the sorted copy is handed to the dialog's submit action.
                ArrayList parts = new ArrayList(adapter.selected);
                CollectionsKt.sortWith(parts, new SortComparator(new DispatchFunction(6), 9));
                RenameFileDialog renameFileDialog = new RenameFileDialog();
                renameFileDialog.eventName = com.bumptech.glide.c_2.r("");
                renameFileDialog.label = com.bumptech.glide.c_2.r("");
                // The current time in milliseconds is passed through DimenUtils.a and appended to
                // the prefilled name.
                renameFileDialog.currentText = com.bumptech.glide.c_2.r("") + DimenUtils.a(System.currentTimeMillis());
                renameFileDialog.onSubmit = new DeferredAction(3, renameFileDialog, previewSplitAct, parts);
                renameFileDialog.showDialog(previewSplitAct.getSupportFragmentManager());
                return;
            }
            case 1:
                previewSplitAct.onBackPressed();
                return;
            default: {
                if (adapter == null) {
                    return;
                }
                // For example, 5 pages with 2 picked gives true and picks pages 0 to 4; with all 5
                // picked it gives false and leaves none picked. With no pages, 0 equals 0, so the
                // click only clears.
                boolean selectAll = adapter.selected.size() != adapter.count;
                adapter.selected.clear();
                if (selectAll) {
                    for (int i = 0; i < adapter.count; i++) {
                        adapter.selected.add(Integer.valueOf(i));
                    }
                }
                // Every row gets the new state as its payload, and then the listener, the
                // HomeStateHandler set in PreviewLoadCoroutine.showPages, receives the page count
                // and the picked count.
                adapter.notifyItemRangeChanged(0, adapter.count, Boolean.valueOf(selectAll));
                if (adapter.itemClickListener != null) {
                    adapter.itemClickListener.invoke(Integer.valueOf(adapter.count), Integer.valueOf(adapter.selected.size()));
                }
                return;
            }
        }
    }
}

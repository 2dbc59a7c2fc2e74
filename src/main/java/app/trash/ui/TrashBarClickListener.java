/*
 * One click listener serving several trash-screen buttons, chosen by action. 0 goes back; 1 first
 * turns on selection mode, then toggles select-all; 2 opens the confirm dialog for the selected
 * items with the flag true; any other value launches RestoreFilesTask for them. Actions 2 and
 * above show a toast instead when selection mode is off or nothing is selected.
 */
package app.trash.ui;

import android.view.View;

import com.tallator.zone.R;
import com.tallator.zone.ui.trash.TrashBinAct;

import app.trash.adapter.SelectableTrashItem;
import app.trash.adapter.TrashAdapter;

import app.util.AppUtils;

import app.value.FlagOption;

import async.AdUtils;

import utils.ToastUtils;

import java.util.Iterator;

public final class TrashBarClickListener implements View.OnClickListener {
    public TrashBarClickListener(TrashBinAct activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    public final int action;
    public final TrashBinAct activity;

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                activity.onBackPressed();
            }
            return;
            case 1:
                // First tap only switches selection mode on; the flow's collector then redraws the
                // screen.
                if (!((Boolean) activity.getViewModel().selectionMode.getValue())) {
                    activity.getViewModel().selectionMode.setValue(true);
                    return;
                }
                TrashAdapter adapter = activity.adapter;
                // Toggle: if all items are selected, clear them; otherwise select all. Example: 3
                // of 5 selected gives true, and all 5 end selected.
                boolean newState = !adapter.isAllSelected();
                Iterator iterator = adapter.items.iterator();

                while (iterator.hasNext()) {
                    SelectableTrashItem item = (SelectableTrashItem) iterator.next();
                    item.selected = newState;
                    if (newState) {
                        // The contains check keeps selectedItems free of duplicates.
                        if (!adapter.selectedItems.contains(item)) {
                            adapter.selectedItems.add(item);
                        }
                    } else {
                        adapter.selectedItems.remove(item);
                    }
                }

                // The payload carries the new state so rows can rebind partially rather than
                // fully.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), AppUtils.arrayListOf(new FlagOption[]{new FlagOption(newState)}));
                SelectionBarUpdater barUpdater = adapter.listener;
                if (barUpdater != null) {
                    barUpdater.updateBar(!adapter.selectedItems.isEmpty(), adapter.isAllSelected());
                }
                return;
            case 2:
                if (!((Boolean) activity.getViewModel().selectionMode.getValue())) {
                    // Falls through to the toast at the end.
                    break;
                }
                if (activity.adapter.selectedItems.isEmpty()) {
                    break;
                }
                activity.showConfirmDialog(activity.adapter.selectedItems, true);
                return;
            default:
                if (!((Boolean) activity.getViewModel().selectionMode.getValue())) {
                    break;
                }
                if (activity.adapter.selectedItems.isEmpty()) {
                    break;
                }
                AdUtils.launch(com.bumptech.glide.e_2.m(activity), null, new RestoreFilesTask(activity, activity.adapter.selectedItems, true, null), 3);
                return;
        }

        ToastUtils.showToast(R.string.mi);
    }
}

/*
 * The adapter's selection mode is read at each tap, so the same listener toggles selection or
 * opens details as the mode changes.
 */
package listeners;

import android.view.View;

import com.tallator.zone.ui.trash.TrashBinAct;

import app.trash.adapter.SelectableTrashItem;
import app.trash.adapter.TrashAdapter;
import app.trash.adapter.TrashViewHolder;
import app.trash.ui.SelectionAction;
import app.trash.ui.SelectionBarUpdater;
import app.trashbin.dialog.TrashBinFileDetailDialog;

/** A tap on a file of the trash bin (kind 2): while selecting it selects or unselects the file, else it shows the file's details. */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final TrashAdapter adapter;
    public final SelectableTrashItem item;
    public final TrashViewHolder holder;

    public ItemClickListener(int kind, TrashAdapter adapter, SelectableTrashItem item, TrashViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The bar also supplies the activity for the dialog, so with no bar, a tap outside
        // selection mode does nothing.
        SelectionBarUpdater bar = adapter.listener;
        if (adapter.selectionMode) {
            // Flipping the flag before adding or removing keeps selectedItems in step with each
            // item's flag.
            item.selected = !item.selected;
            if (item.selected) {
                adapter.selectedItems.add(item);
            } else {
                adapter.selectedItems.remove(item);
            }
            // Redraws only this row, at the holder's current adapter position.
            adapter.notifyItemChanged(holder.getBindingAdapterPosition());
            if (bar != null) {
                // Tells the bar whether anything is selected and whether everything is.
                bar.updateBar(!adapter.selectedItems.isEmpty(), adapter.isAllSelected());
            }
        } else if (bar != null) {
            TrashBinAct activity = bar.activity;
            TrashBinFileDetailDialog dialog = new TrashBinFileDetailDialog();
            dialog.item = item;
            // Action 0 is wired as onRestore and action 1 as onDelete, both for this item and
            // activity.
            dialog.onRestore = new SelectionAction(activity, item, 0);
            dialog.onDelete = new SelectionAction(activity, item, 1);
            dialog.showDialog(activity.getSupportFragmentManager());
        }
    }
}

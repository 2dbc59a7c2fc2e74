/*
 * Flow collector that applies emitted state to the trash screen, with mode choosing how a value is
 * read. Mode 0 takes the selection-mode Boolean: it switches the back callback, icon, adapter
 * flag, row state, bar and bottom layout. Any other mode takes a list of trash-bin files: it
 * rebuilds the adapter's items, clears the selection, refreshes the list and empty-state views,
 * and turns selection mode off when nothing is left. Both modes share the adapter's items,
 * selectedItems and listener.
 */
package app.trash.ui;

import com.amaze.trashbin.TrashBinFile;
import com.tallator.zone.R;
import com.tallator.zone.ui.trash.TrashBinAct;

import app.reader.binding.TrashBinBinding;

import app.trash.adapter.SelectableTrashItem;
import app.trash.adapter.TrashAdapter;

import app.util.AppUtils;

import app.value.FlagOption;

import utils.ToastUtils;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TrashUiUpdater implements FlowCollector {

    public TrashUiUpdater(TrashBinAct activity, int i) {
        mode = i;
        this.activity = activity;
    }

    public final TrashBinAct activity;

    public final int mode;

    @Override
    public final Object emit(Object value, Continuation continuation) {

        switch (mode) {
            case 0:
                // Unboxing cast: a null value throws NullPointerException.
                boolean selectionMode = (boolean) value;
                // The activity's back callback is enabled only while selecting, so back presses
                // reach it then.
                activity.backPressedCallback.setEnabled(selectionMode);


                Function0 onChanged = null; // setEnabled() has told the dispatcher
                if (onChanged != null) {
                    onChanged.invoke();
                }

                ((TrashBinBinding) activity.getBinding()).toolbar.selectAllButton
                        .setImageResource(
                                selectionMode ? R.drawable.m6 : R.drawable.l5
                        );

                activity.adapter.selectionMode = selectionMode;

                // Leaving selection mode clears every flag and the selection set, so the next
                // entry starts empty.
                if (!selectionMode) {
                    for (SelectableTrashItem i : activity.adapter.items) {
                        i.selected = false;
                    }
                    activity.adapter.selectedItems.clear();
                }

                // Every row is told of the change with a payload, allowing a partial rebind.
                activity.adapter.notifyItemRangeChanged(
                        0,
                        activity.adapter.getItemCount(),
                        AppUtils.arrayListOf(new FlagOption[]{new FlagOption(false)})
                );

                // A null listener means the bar is left unchanged.
                SelectionBarUpdater updater =
                        activity.adapter.listener;

                if (updater != null) {
                    boolean enableTrash =
                            !activity.adapter.selectedItems.isEmpty();

                    boolean isAll =
                            activity.adapter.isAllSelected();

                    updater.updateBar(enableTrash, isAll);
                }

                ((TrashBinBinding) activity.getBinding()).bottomBar.actionLayout.setVisibility(
                        ToastUtils.visibleOrGone(selectionMode));

                ((TrashBinBinding) activity.getBinding()).hintView.setVisibility(
                        ToastUtils.visibleOrGone(!selectionMode));
                break;
            default:
                // Elements must be TrashBinFile instances; each is wrapped in a new item.
                List files = (List) value;
                TrashAdapter adapter = this.activity.adapter;
                TrashBinAct access = this.activity;
                access.getViewModel();


                ArrayList newItems = new ArrayList();


                Iterator source = files.iterator();
                while (source.hasNext()) {
                    TrashBinFile file = (TrashBinFile) source.next();
                    newItems.add(new SelectableTrashItem(file));
                }

                adapter.items.clear();
                adapter.items.addAll(newItems);
                // Old selections point at the replaced wrappers, so they are cleared with them.
                adapter.selectedItems.clear();

                SelectionBarUpdater barUpdater = (SelectionBarUpdater) adapter.listener;

                if (barUpdater != null) {
                    // The first argument is always false here, since the selection was just
                    // cleared.
                    barUpdater.updateBar(adapter.selectedItems.isEmpty() ^ true, adapter.isAllSelected());
                }

                // The whole list was replaced, so every row is rebound.
                adapter.notifyDataSetChanged();

                TrashAdapter currentAdapter = this.activity.adapter;
                // Drives the empty-state and select-all visibility below; the loading view is set
                // to 8, View.GONE, even for an empty list.
                boolean hasItems = !currentAdapter.items.isEmpty();


                ((TrashBinBinding) this.activity.getBinding()).contentLayout.emptyState.emptyRoot.setVisibility(ToastUtils.visibleOrGone(!hasItems));
                ((TrashBinBinding) this.activity.getBinding()).toolbar.selectAllButton.setVisibility(ToastUtils.visibleOrGone(hasItems));
                ((TrashBinBinding) this.activity.getBinding()).contentLayout.loadingView.setVisibility(8);

                // Example: an empty list sets selectionMode to false; ObserveSelectionTask then
                // delivers that to mode 0, which clears the selection UI.
                if (currentAdapter.items.isEmpty()) {
                    this.activity.getViewModel().selectionMode.setValue(false);
                }

                break;

        }

        return Unit.INSTANCE;
    }
}

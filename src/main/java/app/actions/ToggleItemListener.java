/*
 * Toggle callback for list rows. Kind 0 flips the checked flag of a row in a list fragment and
 * refreshes its view model; any other kind ignores the call.
 */
package app.actions;

import app.ui.adapter.ToggleListener;
import app.filetype.ParcelableEntry;
import app.document2.BaseFragment;

public final class ToggleItemListener implements ToggleListener {
    public final int kind;
    public final BaseFragment owner;

    public ToggleItemListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.owner = baseFragment;
    }

    @Override
    public final void toggleItem(int i) {
        switch (this.kind) {
            case 0:
                // The index points into the list for the current filter's file type, so the same
                // index picks a different item under another type. An out-of-range index throws
                // IndexOutOfBoundsException from List.get.
                BaseListFragment baseListFragment = (BaseListFragment) this.owner;
                ((ParcelableEntry) baseListFragment.getItemsForTab(baseListFragment.filterState.fileType).get(i)).checked ^= true;
                baseListFragment.getViewModel().refresh();
                break;
            default:
                break;
        }
    }
}

/*
 * Trash-specific list page on top of BaseListFragment. It keeps entries with a positive size and
 * the hidden flag set, sorts them largest first, and serves per-tab lists from TrashViewModel
 * while filtering is active. Selection-mode changes are not applied here; EmitTagCoroutine sends
 * them as an event through the view model's channel.
 */
package app.trash.list;

import app.actions.BaseListFragment;
import app.actions.ExtrasProvider;

import androidx.fragment.app.r1_2;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.internal.i_2;

import app.filelist.model.SortComparator;
import app.filetype.ParcelableEntry;
import filemeta.FileMetaRecord;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

import runtime.Intrinsics;

import async.AdUtils;

import reflect.EventSchemaLog;

public final class TrashListFragmentBase extends BaseListFragment {
    public static final int defaultValue = 0;
    public final ViewModelLazy viewModel4 = i_2.J(this, EventSchemaLog.classOf(TrashViewModel.class), new r1_2(this, 19), new ExtrasProvider(this, 9), new r1_2(this, 20));

    public final TrashViewModel getViewModel4() {
        return (TrashViewModel) this.viewModel4.getValue();
    }

    @Override // app.actions.BaseListFragment
    public final List filterItems(List list) {
        // sortedWith returns a new list and leaves the input order alone; SortComparatorFunction
        // kind 0 supplies the size-descending order.
        return CollectionsKt.sortedWith(list, new SortComparator(new SortComparatorFunction(this, 0), 5));
    }

    @Override // app.actions.BaseListFragment
    public final boolean shouldShow(ParcelableEntry entry) {
        FileMetaRecord fileMetaRecord = entry.meta;
        Long l;
        // All three conditions must hold: meta is present, size is above 0 (null counts as 0) and
        // hidden is exactly TRUE, so a null hidden flag fails.
        return fileMetaRecord != null && ((l = fileMetaRecord.size) != null ? l.longValue() : 0L) > 0 && Intrinsics.areEqual(fileMetaRecord.hidden, Boolean.TRUE);
    }

    @Override // app.actions.BaseListFragment
    public final ArrayList getItemsForTab(int tabIndex) {
        if (!this.filterState.isFilterData) { // unfiltered pages show the main lists themselves (ItemsCollector)
            return super.getItemsForTab(tabIndex);
        }
        TrashViewModel viewModel4 = getViewModel4();
        // Tabs 1 to 4 map to the four groups, and index 0 or any other value falls back to
        // allItems.
        switch (tabIndex) {
            case 1:
                return viewModel4.firstGroup;
            case 2:
                return viewModel4.secondGroup;
            case 3:
                return viewModel4.thirdGroup;
            case 4:
                return viewModel4.fourthGroup;
            default:
                return viewModel4.allItems;
        }
    }

    @Override // app.actions.BaseListFragment
    public final String getTitle() {
        return getViewModel4().currentPath;
    }

    @Override // app.actions.BaseListFragment
    public final MutableStateFlow getSourceFlow() {
        return getViewModel4().selectionState;
    }

    @Override // app.actions.BaseListFragment
    public final void refresh() {
        // currentPath is the logged value; TrashViewModel.logEvent changes the event's shape when
        // that value is empty.
        getViewModel4().logEvent(com.bumptech.glide.c_2.r(""), getViewModel4().currentPath);
    }

    @Override // app.actions.BaseListFragment
    public final void onReady() {
    }

    @Override // app.actions.BaseListFragment
    public final void setSelectMode(boolean selectMode) {
        // Returns at once, because the emit runs later in the launched coroutine and can wait
        // there for the channel's subscribers.
        AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new EmitTagCoroutine(this, selectMode, null), 3);
    }
}

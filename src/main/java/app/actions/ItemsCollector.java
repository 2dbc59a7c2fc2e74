/*
 * Flow collector shared by two of BaseListFragment's observers: kind 0 receives each new list of
 * entries for the tab, and any other kind receives the select-mode flag. For a list it applies the
 * fragment's filter and sort hooks, copies a filtered list back into the toolkit, switches between
 * the empty view and the RecyclerView, submits the list to the adapter and hides the progress bar.
 * For the flag it clears checks when select mode ends and then redraws every row.
 */
package app.actions;

import app.filetype.ParcelableEntry;
import kotlinx.coroutines.flow.FlowCollector;
import app.reader.binding.RecyclerProgressBinding;
import app.ui.adapter.SelectionAdapter;
import app.util.AppUtils;
import kotlin.coroutines.Continuation;
import runtime.Intrinsics;
import app.value.FlagOption;
import com.bumptech.glide.c_2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ItemsCollector implements FlowCollector {

    public final int kind;
    public final BaseListFragment fragment;

    public ItemsCollector(BaseListFragment baseListFragment, int i) {
        this.kind = i;
        this.fragment = baseListFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // i2 starts as GONE (8) for the RecyclerView and becomes VISIBLE (0) only when the list
        // has items.
        int i2 = 8;
        BaseListFragment baseListFragment = this.fragment;
        boolean z = false;
        switch (i) {
            case 0:
                List list = (List) obj;
                FileFilterArgs fileFilterArgs = baseListFragment.filterState;
                // Filtering builds a new list and leaves the emitted one untouched; 5 entries of
                // which shouldShow accepts 2 give a 2-item list.
                if (fileFilterArgs.isFilterData) {
                    Iterable<ParcelableEntry> iterable = (Iterable) list;
                    ArrayList arrayList = new ArrayList();
                    for (ParcelableEntry parcelableEntry : iterable) {
                        if (baseListFragment.shouldShow(parcelableEntry)) {
                            arrayList.add(parcelableEntry);
                        }
                    }
                    list = arrayList;
                }
                FileFilterArgs fileFilterArgs2 = baseListFragment.filterState;
                if (fileFilterArgs2.isCustomSort) {
                    list = baseListFragment.filterItems(list);
                }
                FileFilterArgs fileFilterArgs3 = baseListFragment.filterState;
                // With filtering on, the toolkit's tab list is replaced in place by the result, so
                // getItemsForTab and setAllSelected then use the displayed entries.
                if (fileFilterArgs3.isFilterData) {
                    List itemsForTab = baseListFragment.getItemsForTab(fileFilterArgs3.fileType);
                    itemsForTab.clear();
                    itemsForTab.addAll((Collection) list);
                }
                // z marks an empty list: the empty view becomes VISIBLE and the RecyclerView GONE,
                // and the reverse happens when there are items.
                if (list.isEmpty()) {
                    z = true;
                }
                ((RecyclerProgressBinding) baseListFragment.getBinding()).headerContent.emptyView.setVisibility(z ? 0 : 8);
                RecyclerProgressBinding recyclerProgressBinding = (RecyclerProgressBinding) baseListFragment.getBinding();
                if (!z) {
                    i2 = 0;
                }
                recyclerProgressBinding.recyclerView.setVisibility(i2);
                // The adapter is assigned in initListeners; a list that arrives before then throws
                // here. After submitting, the progress bar is hidden on every emission, whether
                // the list is empty or not.
                SelectionAdapter selectionAdapter = baseListFragment.adapter;
                if (selectionAdapter != null) {
                    selectionAdapter.submitList(list);
                } else {
                    Intrinsics.throwUninitializedProperty(c_2.r(""));
                    throw null;
                }
                ((RecyclerProgressBinding) baseListFragment.getBinding()).progressBar.setVisibility(8);
                return unit;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SelectionAdapter selectionAdapter2 = baseListFragment.adapter;
                if (selectionAdapter2 == null) {
                    Intrinsics.throwUninitializedProperty(c_2.r(""));
                    throw null;
                }
                // Only a change from select mode to normal mode unchecks every entry of the tab;
                // turning select mode on, or receiving the same value again, leaves the checks
                // alone.
                if (selectionAdapter2.selectMode && !booleanValue) {
                    baseListFragment.setAllSelected(false);
                }
                SelectionAdapter selectionAdapter3 = baseListFragment.adapter;
                if (selectionAdapter3 == null) {
                    Intrinsics.throwUninitializedProperty(c_2.r(""));
                    throw null;
                }
                selectionAdapter3.selectMode = booleanValue;
                // Every row is redrawn, with a list holding one FlagOption(false) passed as the
                // change payload.
                selectionAdapter3.notifyItemRangeChanged(0, selectionAdapter3.getItemCount(), AppUtils.arrayListOf(new FlagOption[]{new FlagOption(false)}));
                return unit;
        }
    }
}

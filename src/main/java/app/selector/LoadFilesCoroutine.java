/*
 * Loads the stored entry list and shows it in the selector's recycler. It opens a flow from
 * FlowPreferences and awaits its value as a two-state coroutine. It then filters the entries by
 * the view model's selectedCount, adds a copy of each kept entry and sorts them. Finally it swaps
 * them into the activity's adapter and toggles between the list and the empty-state view.
 */
package app.selector;

import com.tallator.zone.ui.select.PDFSelectorAct;

import app.filetype.ParcelableEntry;

import app.tiles.ItemAdapter;

import prefs.FlowPreferences;

import app.reader.binding.RecyclerPanelBinding;

import data.model.DispatchFunction;

import app.filelist.model.SortComparator;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import flowutil.FlowUtils;

import utils.ToastUtils;

public final class LoadFilesCoroutine extends SuspendLambda implements
        Function2 {
    /**
     * Resume point of the state machine: 0 means not started and 1 means resumed after the await.
     * Any other value throws.
     */
    public int label;

    public final PDFSelectorAct activity;

    public LoadFilesCoroutine(PDFSelectorAct activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per start keeps label at 0, so a reused lambda never resumes mid-way.
        return new LoadFilesCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        var coroutineNoInline = (LoadFilesCoroutine) create((CoroutineScope) scope,
                (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return coroutineNoInline.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0 -> {
                ResultKt.throwOnFailure(result);

                var repository = FlowPreferences.INSTANCE;
                String owner = com.bumptech.glide.c_2.r("");
                boolean withUi = true;
                // Set before the suspending await, so that when the framework calls invokeSuspend
                // again with the awaited value, execution enters case 1 instead of reopening the
                // flow.
                this.label = 1;
                MutableSharedFlow dataManager = repository.open(owner, withUi);
                // The flow returned by open is held in a local, and the owner's key is taken out
                // of the repository's documents map before awaiting.
                repository.documents.remove(owner);

                result = FlowUtils.await(dataManager, this);
                // If the await suspended, the marker is returned to the caller. Otherwise the
                // awaited value is already in result and execution continues after the switch,
                // just as it does after case 1.
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }

            }
            case 1 -> {
                ResultKt.throwOnFailure(result);
            }
            default -> throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }

        List<ParcelableEntry> result2 = (List) result;
        // A null result leaves the adapter and both views unchanged.
        if (result2 != null) {
            List<ParcelableEntry> list = new ArrayList<>();
            Iterator iterator = result2.iterator();
            while (iterator.hasNext()) {
                ParcelableEntry entry = (ParcelableEntry) iterator.next();
                int REQUEST_CODE = PDFSelectorAct.REQUEST_CODE;

                // Mode 2 keeps only visible entries, mode 1 only hidden ones
                if (activity.getViewModel().selectedCount == 2
                        ? !entry.visible
                        : activity.getViewModel().selectedCount == 1 && entry.visible) {
                    continue;
                }
                // The list receives what ParcelableEntry.copy returns for each kept entry, not the
                // entry object from the result list.
                list.add(ParcelableEntry.copy(entry));
            }

            var dispatchFunction = new DispatchFunction(4);
            CollectionsKt.sortWith(list, new SortComparator(dispatchFunction, 8));

            ItemAdapter adapter = activity.adapter;
            List<ParcelableEntry> items = adapter.items;
            // The adapter's own list is cleared and refilled in place rather than replaced, and
            // notifyDataSetChanged then rebinds every row.
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();

            // An empty result hides the recycler and shows the empty-state container; a non-empty
            // one does the reverse.
            boolean isEmpty = list.isEmpty();
            RecyclerPanelBinding binding = (RecyclerPanelBinding) activity.getBinding();
            int listVisibility = ToastUtils.visibleOrGone(!isEmpty);
            binding.recyclerView.setVisibility(listVisibility);
            ((RecyclerPanelBinding) activity.getBinding()).emptyState.container.setVisibility(ToastUtils.visibleOrGone(isEmpty));
        }

        return Unit.INSTANCE;
    }
}

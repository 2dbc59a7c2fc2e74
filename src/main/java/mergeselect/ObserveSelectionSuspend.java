/*
 * Coroutine body that keeps the merge selection screen's list in step with the sorted PDF flow.
 * Each list the flow emits goes to showFiles. showFiles rebuilds the adapter's entries and keeps
 * every check mark the user set. It then reports the new selection count to the adapter's click
 * listener, or to an ActionDispatcher when no listener has been set yet.
 */
package mergeselect;

import com.tallator.zone.ui.merge.select.SelectMergeAct;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.filetype.ParcelableEntry;
import app.main.MainViewModel;
import errors.NothingValueException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import lambdas.SuspendLambda;
import remoteconfig.ActionDispatcher;
import kotlin.ResultKt;
import selectlist.SelectAdapter;

public final class ObserveSelectionSuspend extends SuspendLambda implements Function2 {
    /**
     * Resume point of this state machine: 0 on the first run, and 1 once collection has started.
     */
    public int label;
    public final SelectMergeAct activity;

    public ObserveSelectionSuspend(SelectMergeAct selectMergeAct, Continuation continuation) {
        super(2, continuation);
        this.activity = selectMergeAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveSelectionSuspend(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveSelectionSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Each emitted value is cast to a List and shown right away. The collector always
                // returns Unit.
                FlowCollector collector = (value, continuation) -> {
                    showFiles((List) value);
                    return Unit.INSTANCE;
                };
                this.label = 1;
                // When collect suspends, the suspended marker is returned and a later resume comes
                // back with label 1.
                if (MainViewModel.getToolkit().pdfSortFlow.collect(collector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        // The code treats collect as never returning normally, so reaching this line throws.
        throw new NothingValueException(0);
    }

    public final void showFiles(List files) {
        SelectMergeAct selectMergeAct = this.activity;
        SelectAdapter adapter = selectMergeAct.adapter;
        // Holds the paths that end up checked. It starts from the view model's items in string
        // form, so entries preselected on opening stay checked.
        HashSet checkedPaths = new HashSet();
        List items = selectMergeAct.getViewModel().items;
        if (items != null) {
            for (Object item : items) {
                checkedPaths.add(String.valueOf(item));
            }
        }
        // The adapter's current check marks override that seed. For example, seed {a, b} with a
        // shown unchecked and c shown checked gives {b, c}.
        for (Object item : adapter.items) {
            ParcelableEntry entry = (ParcelableEntry) item;
            if (entry.checked) {
                checkedPaths.add(entry.message);
            } else {
                checkedPaths.remove(entry.message);
            }
        }
        // Every new entry is a copy whose checked flag is membership in the set. A null list
        // clears the adapter.
        ArrayList list = new ArrayList();
        if (files != null) {
            for (Object file : files) {
                ParcelableEntry entry = ParcelableEntry.copy((ParcelableEntry) file);
                entry.checked = checkedPaths.contains(entry.message);
                list.add(entry);
            }
        }
        adapter.items = list;
        adapter.notifyDataSetChanged();
        // the list may come before initData hands the adapter its listener: the count goes to the same case then
        Function1 onCountChanged = adapter.onItemClick != null ? adapter.onItemClick : new ActionDispatcher(selectMergeAct, 5);
        // The listener receives the size of getSelected() after the rebuild, so a count shown
        // elsewhere matches the new list.
        onCountChanged.invoke(Integer.valueOf(adapter.getSelected().size()));
    }
}

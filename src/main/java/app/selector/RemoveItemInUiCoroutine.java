/*
 * Takes one entry out of the selector adapter's list and reports the removal of that one row at
 * its old index. It finishes in a single call without suspending. RemoveItemLauncherCoroutine runs
 * it on the main dispatcher after a save succeeds.
 */
package app.selector;

import com.tallator.zone.ui.select.PDFSelectorAct;

import app.filetype.ParcelableEntry;

import app.tiles.ItemAdapter;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class RemoveItemInUiCoroutine extends SuspendLambda implements
        Function2 {
    public final PDFSelectorAct activity;
    public final ParcelableEntry item;

    public RemoveItemInUiCoroutine(PDFSelectorAct activity, ParcelableEntry item, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RemoveItemInUiCoroutine(activity, item, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        var coroutineNoInline = (RemoveItemInUiCoroutine)
                create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned directly. Because the body
        // cannot suspend, no suspension marker is lost.
        coroutineNoInline.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        ItemAdapter adapter = activity.adapter;
        List<ParcelableEntry> items = adapter.items;
        // Capturing the index first is required, because after remove the item can no longer be
        // located. For example, for [x, y] and y, index 1 is notified.
        int index = items.indexOf(item);
        // Equality is by equals, so only the first equal entry goes. If the item is not present,
        // the list and adapter are left alone.
        if (index != -1 && items.remove(item)) {
            adapter.notifyItemRangeRemoved(index, 1);
        }
        return Unit.INSTANCE;
    }
}

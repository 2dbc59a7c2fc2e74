/*
 * Coroutine body that shows the document to split. It collects the view model's entryState, and
 * for each non-null entry it builds a fresh ThumbnailAdapter, wires its selection listener, stores
 * it on the activity for PreviewClickListener and sets it on the recycler view. label tracks the
 * single suspension point, the collect call.
 */
package preview;

import com.tallator.zone.ui.split.PreviewSplitAct;

import app.filetype.ParcelableEntry;
import app.gallery.ThumbnailAdapter;
import app.home2.HomeStateHandler;
import app.reader.binding.SplitPreviewBinding;
import errors.NothingValueException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import lambdas.SuspendLambda;
import kotlin.ResultKt;

public final class PreviewLoadCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final PreviewSplitAct activity;

    public PreviewLoadCoroutine(PreviewSplitAct previewSplitAct, Continuation continuation) {
        super(2, continuation);
        this.activity = previewSplitAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreviewLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a new instance through create, so label starts at 0 on every run.
        return ((PreviewLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Null values are skipped, since entryState starts as null.
                FlowCollector collector = (value, continuation) -> {
                    if (value != null) {
                        showPages((ParcelableEntry) value);
                    }
                    return Unit.INSTANCE;
                };
                this.label = 1;
                // If collect suspends, the marker goes back to the caller, and this method is
                // entered again later with label 1, where a failed collect is rethrown.
                if (this.activity.getViewModel().entryState.collect(collector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        // Reached only after collect returns, either at once or after resuming; the method never
        // returns a value of its own.
        throw new NothingValueException(0);
    }

    public final void showPages(ParcelableEntry entry) {
        PreviewSplitAct previewSplitAct = this.activity;
        ThumbnailAdapter adapter = new ThumbnailAdapter(entry, entry.extra);
        HomeStateHandler onSelectionChanged = new HomeStateHandler(previewSplitAct, 2);
        adapter.itemClickListener = onSelectionChanged;
        // This replaces any earlier adapter, so a new entry starts from the new adapter's
        // selection rather than the old one.
        previewSplitAct.splitViewModelUnused = adapter;
        ((SplitPreviewBinding) previewSplitAct.getBinding()).recyclerView.setAdapter(adapter);
        // Called once directly so the listener gets the starting page and picked counts before any
        // click.
        onSelectionChanged.invoke(Integer.valueOf(adapter.count), Integer.valueOf(adapter.selected.size()));
    }
}

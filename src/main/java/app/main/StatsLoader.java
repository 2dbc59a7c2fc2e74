/*
 * Suspend body that scans documents on the IO dispatcher and loads the result into the shared
 * FileListViewModel. The scan yields a map keyed by numeric file type. For each key, the view
 * model's list for that type is cleared and refilled, and then MainViewModel.updateLists is called
 * once with the default sort and false. Like the other loaders, it tracks its suspension point in
 * label: 0 before the scan, and 1 after resuming.
 */
package app.main;

import com.bumptech.glide.c_2;

import app.filelist.model.FileListViewModel;
import app.filetype.ScanDocumentsContinuation;
import app.filetype.TypedHolder;
import collections.CollectionUtils;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import async.AdUtils;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StatsLoader extends SuspendLambda implements Function2 {
    public int label;
    public final MainViewModel viewModel;

    public StatsLoader(final MainViewModel owner, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = owner;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new StatsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((StatsLoader) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            ResultKt.throwOnFailure(o);
        }
        else {
            ResultKt.throwOnFailure(o);
            // Each run gives the scan a fresh TypedHolder built with 0.
            final TypedHolder typedHolder = new TypedHolder(0);
            this.label = 1;
            // The scan runs on Dispatchers.IO through withContext; if it suspends, the map arrives
            // on resume as o and the state-1 branch passes it through.
            o = AdUtils.withContext(this, Dispatchers.IO, new ScanDocumentsContinuation(typedHolder, null));
            if (o == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        final Map map = (Map) o;
        final MainViewModel viewModel = this.viewModel;
        viewModel.getClass();
        final FileListViewModel toolkit = MainViewModel.getToolkit();
        // Replace each type's file list with the scanned entries
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final List li = toolkit.getFilesOfType(((Number) entry.getKey()).intValue());
            // The list is cleared and refilled in place rather than replaced, so any holder of the
            // list from getFilesOfType sees the new entries; types missing from the map keep their
            // old entries.
            li.clear();
            CollectionUtils.addAll((Iterable) entry.getValue(), (AbstractCollection) li);
        }
        // Runs once after every type has been refilled, not once per entry.
        viewModel.updateLists(FileListViewModel.defaultSort, false);
        return Unit.INSTANCE;
    }
}

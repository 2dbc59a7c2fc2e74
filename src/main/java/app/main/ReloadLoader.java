/*
 * Suspend body that reloads the file list. It starts two async jobs on the given scope:
 * StatsLoader scans files into the view model, and ResultLoader reads stored metadata. It waits
 * for the scan, then awaits the metadata, applies it to the shared FileListViewModel from
 * MainViewModel.getToolkit, and finally calls the callback. As a suspend state machine, it records
 * its progress in label and keeps what it needs after resuming in result.
 */
package app.main;

import com.bumptech.glide.c_2;

import app.filelist.model.FileListViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlin.coroutines.Continuation;
import async.AdUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class ReloadLoader extends SuspendLambda implements Function2 {
    /**
     * 0 means not started, 1 means suspended on the scan and 2 means suspended on the metadata;
     * any other value throws IllegalStateException.
     */
    public int label;
    /**
     * Holds the CoroutineScope on entry, then the metadata Deferred while the scan is awaited,
     * then the FileListViewModel while the metadata is awaited.
     */
    public Object result;

    public final MainViewModel viewModel;
    public final Function0 callback;

    public ReloadLoader(final MainViewModel vm, final Function0 cb, final Continuation c) {
        super(2, c);
        this.viewModel = vm;
        this.callback = cb;
    }

    @Override
    public final Continuation create(final Object result, final Continuation continuation) {
        // The receiver passed in is stored in result; invoke passes the CoroutineScope here, and
        // case 0 reads it back.
        final ReloadLoader loader = new ReloadLoader(this.viewModel, this.callback, continuation);
        loader.result = result;
        return loader;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ReloadLoader) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        FileListViewModel fileListViewModel;
        Deferred deferred;
        switch (this.label) {
            default:
                throw new IllegalStateException(c_2.r(""));
            case 0: {
                ResultKt.throwOnFailure(o);
                final CoroutineScope coroutineScope = (CoroutineScope) this.result;
                // Scan files and load stored metadata in parallel
                final Deferred deferred2 = AdUtils.async(coroutineScope, null, new StatsLoader(this.viewModel, null), 3);
                final Deferred deferred3 = AdUtils.async(coroutineScope, null, new ResultLoader(null), 3);
                // The metadata Deferred is saved before any suspension, so case 1 can recover it
                // on resume.
                this.result = deferred3;
                this.label = 1;
                // The scan is awaited first, so the details are applied to the lists StatsLoader
                // has just refilled and not to lists it is about to clear.
                if (deferred2.await(this) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                // If the scan had already finished, execution falls through to the metadata step
                // without suspending.
                deferred = deferred3;
                break;
            }
            case 1:
                deferred = (Deferred) this.result;
                ResultKt.throwOnFailure(o);
                break;
            // Resumed after the metadata wait, where o is the list that ResultLoader returned.
            case 2:
                fileListViewModel = (FileListViewModel) this.result;
                ResultKt.throwOnFailure(o);
                fileListViewModel.applyFileDetails((List) o);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
        final KProperty[] properties = MainViewModel.delegatedProperties;
        this.viewModel.getClass();
        fileListViewModel = MainViewModel.getToolkit();
        // The toolkit is kept in result so that case 2 can use it after resuming.
        this.result = fileListViewModel;
        this.label = 2;
        final Object await = deferred.await(this);
        if (await == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED;
        }
        fileListViewModel.applyFileDetails((List) await);
        // The callback runs only after both jobs succeed; a failure rethrown by await or
        // throwOnFailure skips it.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}

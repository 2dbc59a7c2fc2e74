/*
 * Removes file metadata for a list of items, then refreshes the shared file list. It first runs
 * FilterItemsCoroutine on the IO dispatcher to get a list of names. It then calls removeByName on
 * the default FileMetaRepository for each name. Finally it removes the items from the file list
 * view model and reloads it. The state field and the saved iterator let the loop pause at any
 * removal and go on with the next name.
 */
package app.search;

import com.tallator.zone.core.ZoneApp;

import app.filelist.model.FileListViewModel;
import app.prefs.flow.FilterHelper;
import app.prefs.flow.FilterItemsCoroutine;

import async.AdUtils;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambda;

import filemeta.FileMetaRepository;

import kotlin.jvm.functions.Function2;

import appcontext.AppContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

public final class ProcessItemsCoroutine extends SuspendLambda implements Function2 {

    public final List items;
    public final SearchFragment owner;
    /**
     * The iterator over the returned names. It is saved before each removal so that a resumed call
     * continues at the next name.
     */
    public Iterator pending;
    /**
     * 0 at the start, 1 while waiting for the name list, and 2 while waiting for a removal.
     */
    public int state;

    public ProcessItemsCoroutine(List list, SearchFragment searchFragment, Continuation continuation2) {
        super(2, continuation2);
        this.items = list;
        this.owner = searchFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProcessItemsCoroutine(this.items, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Iterator iterator;

        int state = this.state;
        List items = this.items;
        SearchFragment owner = this.owner;

        switch (state) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                FilterHelper remover = FilterHelper.INSTANCE;
                this.state = 1;
                remover.getClass();
                Object registerResult = AdUtils.
                        withContext(this, Dispatchers.IO, new FilterItemsCoroutine(items, remover, null));

                if (registerResult == suspended) {
                    return suspended;
                }

                // Iterate over the returned names
                iterator = ((Iterable) (List) registerResult).iterator();
                break;
            }
            // Reached when the IO call suspended. Its result, the name list, arrives as obj.
            case 1: {
                ResultKt.throwOnFailure(obj);
                // Resumed with the list result
                iterator = ((Iterable) (List) obj).iterator();
                break;
            }
            case 2: {
                iterator = this.pending;
                ResultKt.throwOnFailure(obj);
                // Continue with the loop
                break;
            }
            default: {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
        }

        // Process the iterator
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            FileMetaRepository FileMetaRepository = filemeta.FileMetaRepository.DEFAULT;
            this.pending = iterator;
            this.state = 2;

            Object removeResult = FileMetaRepository.removeByName(item, this);
            if (removeResult == suspended) {
                return suspended;
            }
        }

        ZoneApp.contextHolder.getClass();
        FileListViewModel model = AppContext.getFileListViewModel();
        SearchFragment.getViewModel(owner);
        // The original items list, not the returned names, is what gets removed from the model.
        model.removeFiles(0, items);

        // Load files to refresh the UI
        AppContext.getFileListViewModel().loadFiles();

        return Unit.INSTANCE;
    }
}

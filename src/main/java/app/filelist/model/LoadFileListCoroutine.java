/*
 * Coroutine that loads every file metadata row from the database held by
 * FileMetaRepository.DEFAULT and passes the list to the view model's onFilesLoaded. At label 0 it
 * starts getAll and returns if that suspends. At label 1 it takes the stored view model and the
 * delivered list. Both paths end at onFilesLoaded, with the result cast to List.
 */
package app.filelist.model;

import com.bumptech.glide.c_2;

import com.tallator.zone.db.ZoneFileMMetaDB;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import filemeta.FileMetaRepository;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

import kotlin.ResultKt;

import runtime.Intrinsics;

import lambdas.SuspendLambda;

public final class LoadFileListCoroutine extends SuspendLambda implements Function2 {

    /**
     * Keeps the view model across the suspension so the resumed call can deliver to it; it is set
     * before getAll runs.
     */
    public FileListViewModel savedViewModel;
    public int label;
    public final FileListViewModel viewModel;

    public LoadFileListCoroutine(FileListViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadFileListCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadFileListCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        FileListViewModel target;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            target = this.savedViewModel;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            FileMetaRepository repository = FileMetaRepository.DEFAULT;
            target = this.savedViewModel = this.viewModel;
            // Set before the database check and call, so a resume goes straight to onFilesLoaded
            // with the delivered list.
            this.label = 1;
            ZoneFileMMetaDB database = repository.database;
            // An unset database is an error: throwUninitializedProperty is called, and should it
            // return, throw null raises NullPointerException.
            if (database == null) {
                Intrinsics.throwUninitializedProperty(c_2.r(""));
                throw null;
            }
            result = database.getAll(this);
            // If getAll finishes without suspending, its list is used directly in the same call.
            if (result == suspended) {
                return suspended;
            }
        }
        target.onFilesLoaded((List) result);
        return Unit.INSTANCE;
    }
}

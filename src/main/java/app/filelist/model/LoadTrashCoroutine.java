/*
 * Coroutine that builds the list of trash bin entries whose deleted-path file still exists on disk
 * and emits it to the view model's selectedFlow. The bin comes from TrashBinManager; when there is
 * no bin, the list emitted is empty. At label 0 it builds and emits the list, returning if emit
 * suspends. At label 1 it rethrows any emit failure and returns Unit.
 */
package app.filelist.model;

import app.trash.TrashBinManager;

import com.amaze.trashbin.TrashBin;
import com.amaze.trashbin.TrashBinFile;
import com.bumptech.glide.c_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

public final class LoadTrashCoroutine extends SuspendLambda implements Function2 {

    public int label;
    public final FileListViewModel viewModel;

    public LoadTrashCoroutine(FileListViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadTrashCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadTrashCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            MutableSharedFlow trashFlow = this.viewModel.selectedFlow;
            TrashBinManager.INSTANCE.getClass();
            // A new list on each run, so every emission carries its own list.
            ArrayList arrayList = new ArrayList<>();
            TrashBin bin = TrashBinManager.getBin();
            // A null bin still leads to an emit, of an empty list, so collectors are told there is
            // nothing to show.
            if (bin != null) {
                // only files still present at their deleted path are listed
                for (TrashBinFile file : bin.getTrashBinMetadata().getFiles()) {
                    // Each path is resolved with the bin's trash config and checked on disk; for
                    // example, three entries of which one path no longer exists yield a list of
                    // two.
                    if (new File(file.getDeletedPath(bin.getTrashConfig())).exists()) {
                        arrayList.add(file);
                    }
                }
            }
            // Set before emit so a resume does not rebuild the list and emit again.
            this.label = 1;
            if (trashFlow.emit(arrayList, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}

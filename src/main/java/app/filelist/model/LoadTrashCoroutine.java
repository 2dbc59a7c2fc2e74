package app.filelist.model;

import app.trash.TrashBinManager;

import com.amaze.trashbin.TrashBin;
import com.amaze.trashbin.TrashBinFile;
import com.bumptech.glide.c_2;

import coroutinecore.Continuation2;

import coroutines.CoroutineScopeType;

import coroutinestate.CoroutineSingletons;

import flows.MutableFlow;

import functions.Function2;

import java.io.File;
import java.util.ArrayList;

import lang.Unit;

import results.ResultUtils;

import suspending.SuspendLambda;

public final class LoadTrashCoroutine extends SuspendLambda implements Function2 {

    public int label;
    public final FileListViewModel viewModel;

    public LoadTrashCoroutine(FileListViewModel viewModel, Continuation2 completion) {
        this.viewModel = viewModel;
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new LoadTrashCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadTrashCoroutine) create((CoroutineScopeType) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MutableFlow trashFlow = this.viewModel.trashFlow;
            TrashBinManager.Companion.getClass();
            ArrayList arrayList = new ArrayList<>();
            TrashBin bin = TrashBinManager.getTrashBin();
            if (bin != null) {
                // only files still present at their deleted path are listed
                for (TrashBinFile file : bin.getTrashBinMetadata().getFiles()) {
                    if (new File(file.getDeletedPath(bin.getTrashConfig())).exists()) {
                        arrayList.add(file);
                    }
                }
            }
            this.label = 1;
            if (trashFlow.emit(arrayList, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}

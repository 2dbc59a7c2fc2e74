package app.filelist.model;

import app.prefs.flow.PrefsFlowStore;

import com.bumptech.glide.c_2;

import coroutinecore.Continuation2;

import coroutines.CoroutineScopeType;

import coroutinestate.CoroutineSingletons;

import functions.Function2;

import java.util.List;

import lang.Unit;

import results.ResultUtils;

import suspending.SuspendLambda;

public final class LoadPageCoroutine extends SuspendLambda implements Function2 {

    public int label;
    public final FileListViewModel viewModel;
    public final int type;

    public LoadPageCoroutine(FileListViewModel viewModel, int type, Continuation2 completion) {
        this.viewModel = viewModel;
        this.type = type;
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new LoadPageCoroutine(this.viewModel, this.type, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadPageCoroutine) create((CoroutineScopeType) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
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
            PrefsFlowStore store = PrefsFlowStore.DEFAULT;
            String key = c_2.r("");
            List files = this.viewModel.getFilesOfType(this.type);
            this.label = 1;
            if (store.save(key, true, files, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}

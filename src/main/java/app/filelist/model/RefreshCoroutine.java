package app.filelist.model;

import app.prefs.flow.PrefsFlowStore;

import com.bumptech.glide.c_2;

import coroutinecore.Continuation2;

import coroutines.CoroutineScopeType;

import coroutinestate.CoroutineSingletons;

import functions.Function2;

import lang.Unit;

import results.ResultUtils;

import suspending.SuspendLambda;

public final class RefreshCoroutine extends SuspendLambda implements Function2 {

    public int label;
    public final FileListViewModel viewModel;

    public RefreshCoroutine(FileListViewModel viewModel, Continuation2 completion) {
        this.viewModel = viewModel;
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new RefreshCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshCoroutine) create((CoroutineScopeType) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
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
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(result);
        PrefsFlowStore store = PrefsFlowStore.DEFAULT;
        String key = c_2.r("");
        ModelCallback callback = new ModelCallback(this.viewModel, 1);
        this.label = 1;
        store.observe(key, callback, this);
        return suspended;
    }
}

/*
 * Coroutine that saves the view model's files of one type to FlowPreferences.DEFAULT under a fixed
 * key, with the flag set to true. The type is captured in the constructor and carried into each
 * copy create makes. At label 0 it reads getFilesOfType(type), sets label 1 and calls save,
 * returning if save suspends. At label 1 it only rethrows a failure from save.
 */
package app.filelist.model;

import prefs.FlowPreferences;

import com.bumptech.glide.c_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

public final class LoadPageCoroutine extends SuspendLambda implements Function2 {

    public int label;
    public final FileListViewModel viewModel;
    /**
     * Passed unchanged to getFilesOfType; no range check is made here.
     */
    public final int type;

    public LoadPageCoroutine(FileListViewModel viewModel, int type, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadPageCoroutine(this.viewModel, this.type, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadPageCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
            FlowPreferences store = FlowPreferences.DEFAULT;
            String key = c_2.r("");
            // The list is read when the coroutine first runs, not when it is created, so changes
            // made before start are saved.
            List files = this.viewModel.getFilesOfType(this.type);
            this.label = 1;
            if (store.save(key, true, files, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}

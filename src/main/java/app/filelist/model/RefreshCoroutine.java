/*
 * Shaped like LoadCoroutine but with a kind 1 ModelCallback: it registers the callback with
 * FlowPreferences.DEFAULT.observe under a fixed key and always returns suspended, so it completes
 * only when resumed. Each non-null entry delivered to the callback is put at the front of the view
 * model's lists and triggers loadFiles.
 */
package app.filelist.model;

import prefs.FlowPreferences;

import com.bumptech.glide.c_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

public final class RefreshCoroutine extends SuspendLambda implements Function2 {

    public int label;
    public final FileListViewModel viewModel;

    public RefreshCoroutine(FileListViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            // Resume path: rethrows a failure delivered through the continuation.
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        FlowPreferences store = FlowPreferences.DEFAULT;
        String key = c_2.r("");
        // Kind 1 selects the insert branch; any kind other than 0 would behave the same.
        ModelCallback callback = new ModelCallback(this.viewModel, 1);
        this.label = 1;
        store.observe(key, callback, this);
        return suspended;
    }
}

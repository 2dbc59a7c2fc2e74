/*
 * Coroutine body that collects the view model's sourceFlow into a SourceCollector built with kind
 * 2, staying suspended while collection runs. create copies the view model into a fresh instance
 * and invoke starts that copy with Unit. invokeSuspend is a two-state machine: label 0 starts
 * collecting and label 1 is the resume once collect finishes.
 */
package app.filelist.model;

import com.bumptech.glide.c_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import flowsource.SourceCollector;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

public final class CollectCoroutine extends SuspendLambda implements Function2 {

    /**
     * Resume point: 0 before collect starts, 1 after it suspended; any other value throws
     * IllegalStateException.
     */
    public int label;
    public final FileListViewModel viewModel;

    public CollectCoroutine(FileListViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CollectCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CollectCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            // Resumed after collect: a failure from collection is rethrown, otherwise the
            // coroutine finishes with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            FileListViewModel viewModel = this.viewModel;
            Flow flow = viewModel.sourceFlow;
            // A null sourceFlow ends the coroutine at once with Unit, and nothing is collected.
            if (flow != null) {
                SourceCollector collector = new SourceCollector(viewModel, 2);
                // Set before collect so a resume after suspension takes the label 1 branch instead
                // of collecting a second time.
                this.label = 1;
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}

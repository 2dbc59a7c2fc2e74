/*
 * Coroutine body launched by DeferredMergeAction after a merge. With a non-null entry, it stores
 * the entry as the view model's mergedFile, loads its details, records it through FlowPreferences,
 * and then resumes the waiting continuation with it. A null entry resumes the continuation with
 * null at once. label tracks the step: 0 at start, 1 after loadDetails, 2 after the preference
 * write; any other value throws.
 */
package app.merge.coroutines;

import kotlin.Unit;

import com.bumptech.glide.c_2;

import kotlin.coroutines.Continuation;

import coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import app.filetype.ParcelableEntry;

import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import kotlin.ResultKt;

import prefs.FlowPreferences;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import utils.ToastUtils;

public final class ProcessMergeSuspend extends SuspendLambda implements Function2 {
    public final ParcelableEntry source;
    public final MergeViewModel viewModel;
    public final CancellableContinuation continuation;
    public int label;

    public ProcessMergeSuspend(ParcelableEntry source, MergeViewModel viewModel, CancellableContinuation continuation, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.viewModel = viewModel;
        this.continuation = continuation;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MergeViewModel viewModel = this.viewModel;
        CancellableContinuation continuation = this.continuation;
        return new ProcessMergeSuspend(this.source, viewModel, continuation, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProcessMergeSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int phase = this.label;
        MergeViewModel viewModel = this.viewModel;
        ParcelableEntry entry = this.source;
        if (phase != 0) {
            if (phase != 1) {
                if (phase != 2) {
                    throw new IllegalStateException(c_2.r(""));
                }
                ResultKt.throwOnFailure(result);
                // Phase 2 resumption: the preference write has finished, so the entry is
                // delivered.
                this.continuation.resumeWith(entry);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            if (entry == null) {
                this.continuation.resumeWith(entry);
                return Unit.INSTANCE;
            }
            // Stored before loadDetails so that the later preference write reads the same entry
            // back from viewModel.mergedFile.
            viewModel.mergedFile = entry;
            this.label = 1;
            // The loaded result is not kept here; only completion matters before moving on.
            if (ToastUtils.loadDetails(entry, this) == suspended) {
                return suspended;
            }
        }
        FlowPreferences history = FlowPreferences.INSTANCE;
        String key = c_2.r("");
        ParcelableEntry fileEntry = viewModel.mergedFile;
        this.label = 2;
        // Writes true together with the entry under the key; the returned value is not used.
        if (history.set(key, true, fileEntry, this) == suspended) {
            return suspended;
        }
        // Reached when the write finished without suspending.
        this.continuation.resumeWith(entry);
        return Unit.INSTANCE;
    }
}

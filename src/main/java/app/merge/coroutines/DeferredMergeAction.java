/*
 * Function0 callback that, when invoked, launches the post-processing coroutine for a finished
 * merge or split. It runs in a scope obtained from the owning view model and carries the result
 * entry plus the continuation that coroutine resumes. MergePdfSuspend hands it to a ScanListener,
 * so it runs as part of the media scan callback.
 */
package app.merge.coroutines;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;

import com.bumptech.glide.c_2;

import coroutines.CancellableContinuation;

import app.filetype.ParcelableEntry;

import kotlin.jvm.functions.Function0;

import async.AdUtils;

import split.processing.SaveResultCoroutine;
import split.processing.ProcessSplitViewModel;

public final class DeferredMergeAction implements Function0 {
    public final ParcelableEntry source;
    public final ViewModel owner;
    /**
     * Chooses both the cast of owner and which coroutine is launched.
     */
    public final int kind;
    public final CancellableContinuation continuation;

    public DeferredMergeAction(ViewModel owner, ParcelableEntry source, CancellableContinuation continuation, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.continuation = continuation;
    }

    // Kind 0 belongs to a merge view model, any other kind to a split view model
    public final void dispatch() {
        int i = kind;
        ParcelableEntry source = this.source;
        CancellableContinuation continuation = this.continuation;
        ViewModel owner = this.owner;
        if (i == 0) {
            // A kind of 0 paired with an owner that is not a MergeViewModel throws
            // ClassCastException here.
            MergeViewModel mergeViewModel = (MergeViewModel) owner;
            // source may be null after a failed merge; ProcessMergeSuspend then resumes the
            // continuation with null.
            AdUtils.launch(c_2.G(mergeViewModel), null, new ProcessMergeSuspend(source, mergeViewModel, continuation, null), 3);
        } else {
            ProcessSplitViewModel splitViewModel = (ProcessSplitViewModel) owner;
            AdUtils.launch(c_2.G(splitViewModel), null, new SaveResultCoroutine(source, splitViewModel, continuation, null), 3);
        }
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        // Returns Unit straight away; the launched coroutine runs on its own and reports through
        // the continuation.
        dispatch();
        return result;
    }
}

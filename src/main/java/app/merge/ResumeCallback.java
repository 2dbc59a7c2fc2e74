/*
 * Cancel callback for the password dialog. It resumes the waiting continuation with false, which
 * PreviewMergeFileCheck returns and PreviewMergeValidateAll takes as the signal to stop.
 */
package app.merge;

import coroutines.CancellableContinuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResumeCallback implements Function0 {
    public final CancellableContinuation continuation;

    public ResumeCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke() {
        this.continuation.resumeWith(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

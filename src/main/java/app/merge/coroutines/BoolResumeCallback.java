/*
 * AdCallback adapter that turns an ad outcome into a Boolean resume of a waiting
 * CancellableContinuation: any result gives TRUE and a cancel gives FALSE.
 */
package app.merge.coroutines;

import app.common.AdCallback;

import coroutines.CancellableContinuation;

public final class BoolResumeCallback extends AdCallback {
    public final int kind;
    public final CancellableContinuation continuation;

    public BoolResumeCallback(CancellableContinuation continuation, int kind) {
        super();
        this.kind = kind;
        this.continuation = continuation;
    }

    /**
     * Does not resume, so the waiter keeps waiting until a cancel or a result arrives.
     */
    @Override
    public final void onError(Throwable t) {
    }

    @Override
    public final void onCancel(Throwable t) {
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override
    public final void onResult(boolean done, boolean failed, String message) {
        // done, failed and message are ignored, so even a failed result resumes with TRUE.
        this.continuation.resumeWith(Boolean.TRUE);
    }
}

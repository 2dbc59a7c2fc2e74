package app.merge.coroutines;

import callbacks.ResultCallback;

import coroutines.CancellableContinuation;
import coroutines.CancellableContinuation;

public final class BoolResumeCallback extends ResultCallback {
    public final int kind;
    public final CancellableContinuation continuation;

    public BoolResumeCallback(CancellableContinuation continuation, int kind) {
        super();
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onError(Throwable t) {
    }

    @Override
    public final void onFailure(Throwable t) {
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override
    public final void onDone(boolean done, boolean failed, String message) {
        this.continuation.resumeWith(Boolean.TRUE);
    }
}

package app.merge;

import ii.g_2;
import ii.h_2;

import mh.Unit;

import yh.Function0;

public final class ResumeCallback implements Function0 {
    public final g_2 continuation;

    public ResumeCallback(h_2 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke() {
        this.continuation.resumeWith(Boolean.FALSE);
        return Unit.a;
    }
}

/*
 * Continuation object for suspending PageThumbAdapter.openRendererFromSource, which stores the
 * resumed value and re-enters that method.
 */
package app.document;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PageThumbAdapter repository;

    public LoadPageContinuation(PageThumbAdapter thumbAdapter, Continuation completion) {
        super(completion);
        this.repository = thumbAdapter;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit tells the re-entered method that this is a resume, so it reads result
        // instead of its arguments.
        this.label |= Integer.MIN_VALUE;
        return PageThumbAdapter.openRendererFromSource(this.repository, null, null, this);
    }
}

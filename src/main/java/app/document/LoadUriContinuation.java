package app.document;

import continuation.Continuation2;

import jvm.BaseContinuation;

public final class LoadUriContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PageThumbAdapter repository;

    public LoadUriContinuation(PageThumbAdapter thumbAdapter, Continuation2 completion) {
        this.repository = thumbAdapter;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return PageThumbAdapter.openRenderer(this.repository, null, null, null, this);
    }
}

package app.remote;

import coroutines.BaseContinuation;

import continuation.Continuation2;

public final class FetchContinuation extends BaseContinuation {
    public ApiClient client;

    public Object result;

    public int label;

    public final ApiClient owner;

    public FetchContinuation(ApiClient owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        this.result = resumeValue;
        // The sign bit tells fetch that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;

        return owner.fetch(null, null, null, this);
    }
}

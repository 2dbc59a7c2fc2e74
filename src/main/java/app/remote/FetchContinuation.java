/*
 * Saved state for ApiClient.fetch across its one suspension point. It stores the client, the
 * resume value and the current label, and calls back into fetch when resumed.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public ApiClient client;

    public Object result;

    public int label;

    public final ApiClient owner;

    public FetchContinuation(ApiClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        this.result = resumeValue;
        // The sign bit tells fetch that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;

        // The null arguments are never read, because the label 1 path only uses cont.client and
        // cont.result.
        return owner.fetch(null, null, null, this);
    }
}

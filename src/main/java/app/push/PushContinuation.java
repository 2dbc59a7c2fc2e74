/*
 * Adapts push steps that throw checked exceptions to Kotlin's continuation and failure-result
 * model.
 */
package app.push;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The frame of a push step whose body may throw a checked exception: resuming it runs the step again and hands
 * its outcome, or its failure, on to the caller's continuation, as a suspend function's frame does.
 */
public abstract class PushContinuation implements Continuation {
    private final Continuation completion;

    public PushContinuation(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result) throws Exception;

    @Override
    public CoroutineContext getContext() {
        // Uses the caller's context, so dispatching and cancellation follow the caller.
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                // Suspended: a later resumeWith runs invokeSuspend again, so the caller is not
                // resumed yet.
                return;
            }
        } catch (Throwable e) {
            // Any throwable becomes a failure result, so the caller receives it on resume and it
            // never escapes resumeWith.
            outcome = kotlin.ResultKt.createFailure(e);
        }
        completion.resumeWith(outcome);
    }
}

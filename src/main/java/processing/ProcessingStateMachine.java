/*
 * Continuation object that resolveIntent uses across its own suspensions, with fields for the
 * values it keeps between resumes. When resumed, it records the delivered result and calls
 * resolveIntent again, passing itself and a null intent.
 */
package processing;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingStateMachine extends ContinuationImpl {
    public Object rawResult;

    public Object result;

    public int bits;

    public ProcessingViewModel model;

    public final ProcessingViewModel owner;

    public ProcessingStateMachine(ProcessingViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        // Stored so resolveIntent can read the value or failure delivered by the call that
        // suspended.
        this.rawResult = rawResult;
        int i = bits;
        // Flags the continuation as resumed before re-entering resolveIntent
        bits = i | Integer.MIN_VALUE;
        return owner.resolveIntent(null, this);
    }
}

/*
 * Keeps a fixed arity beside the completion and context that ContinuationImpl holds.
 */
package lambdas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the app's suspend lambdas: a coroutine body (invokeSuspend) that kotlinx-coroutines starts through
 * create(receiver, completion), as it starts Kotlin's own SuspendLambda. The app's lambdas implement the raw
 * Function2, which Java can't inherit beside the library SuspendLambda's FunctionBase&lt;Object&gt;, so they extend this.
 */
public abstract class SuspendLambda extends ContinuationImpl {
    private final int arity;

    /**
     * completion is the continuation resumed when the body finishes; arity never changes after
     * this.
     */
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }
}

/*
 * Continuation frame for BoolPrefCollector.emit. When resumed, it stores the result, sets the sign
 * bit of label, and calls emit again with a null value and itself.
 */
package app.prefs.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final BoolPrefCollector outer;
    public Object result;
    public int label;

    public ResultContinuation(BoolPrefCollector boolPrefCollector, Continuation continuation2) {
        super(continuation2);
        this.outer = boolPrefCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit is ORed in without clearing the lower bits, so the state number emit stored
        // stays beside it.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}

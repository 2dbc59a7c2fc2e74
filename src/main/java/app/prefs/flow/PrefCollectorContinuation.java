/*
 * Keeps BoolPrefCollector.emit state across a suspension: invokeSuspend stores the resume result,
 * sets the label's high bit as a resume marker, and calls emit again with a null value that label
 * 1 never reads.
 */
package app.prefs.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BoolPrefCollector owner;

    public PrefCollectorContinuation(BoolPrefCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}

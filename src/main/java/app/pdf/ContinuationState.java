/*
 * Continuation frame for the suspending MuPdfCore.load. invokeSuspend stores the resumed result
 * and sets the sign bit of label, then re-enters load with this object so load can tell a resume
 * from a fresh call.
 */
package app.pdf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public final MuPdfCore outer;
    public int label;
    public Object result;
    public Object savedState;

    public ContinuationState(MuPdfCore muPdfCore, Continuation continuation) {
        super(continuation);
        this.outer = muPdfCore;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, this);
    }
}

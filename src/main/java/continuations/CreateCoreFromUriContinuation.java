/*
 * Holds the suspended state of PdfViewer.createCore: label records where it paused and result
 * holds the resumed value. invokeSuspend sets the sign bit of label and calls createCore again
 * with this continuation.
 */
package continuations;

import com.tallator.zone.views.viewer.PdfViewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateCoreFromUriContinuation extends ContinuationImpl {
    public final PdfViewer owner;
    public int label;
    public Object result;


    public CreateCoreFromUriContinuation(PdfViewer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return owner.createCore(null, null, this);
    }
}

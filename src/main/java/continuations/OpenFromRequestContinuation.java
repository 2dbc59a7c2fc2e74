/*
 * Holds the suspended state of PdfViewer.openDocument. label and result track the pause point and
 * the resumed value, and viewer, toolbarListener, onCompletion and target keep its values across
 * the pause. invokeSuspend sets the sign bit of label and calls openDocument again.
 */
package continuations;

import com.tallator.zone.views.viewer.PdfViewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenFromRequestContinuation extends ContinuationImpl {
    public final PdfViewer owner;
    public int label;
    public Object result;
    public PdfViewer viewer;
    public app.pdf.actions.ToolbarStateListener toolbarListener;
    public kotlin.jvm.functions.Function0 onCompletion;
    public PdfViewer target;

    public OpenFromRequestContinuation(PdfViewer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return owner.openDocument(null, null, null, null, this);
    }
}

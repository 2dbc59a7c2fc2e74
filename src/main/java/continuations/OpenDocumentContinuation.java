/*
 * Holds the suspended state of PdfViewer.openDocumentFromRequest. label and result track where it
 * paused and what it resumes with, while viewer, entry, toolbarListener, onCompletion and target
 * keep its values across the pause. Each resume sets the sign bit of label and re-enters the
 * method.
 */
package continuations;

import com.tallator.zone.views.viewer.PdfViewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenDocumentContinuation extends ContinuationImpl {
    public final PdfViewer owner;
    public int label;
    public Object result;
    public PdfViewer viewer;
    public app.filetype.ParcelableEntry entry;
    public app.pdf.actions.ToolbarStateListener toolbarListener;
    public app.pdf.actions.TextToolUpdater onCompletion;
    public PdfViewer target;

    public OpenDocumentContinuation(PdfViewer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return owner.openDocumentFromRequest(null, null, null, null, this);
    }
}

/*
 * Saves the viewer's open document back to its own file as a coroutine body. invoke builds a fresh
 * instance through create and runs invokeSuspend. On the first run (label 0), with a loaded core
 * and a file path, it returns whatever core.save returns. On any later run, or with no core or
 * path, it returns Unit.
 */
package rendering;

import com.tallator.zone.views.viewer.PdfViewer;

import app.pdf.MuPdfCore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;

public final class RenderTask extends SuspendLambda implements Function2 {
    public final PdfViewer viewer;
    public final boolean flag;
    public int label;

    public RenderTask(PdfViewer viewer, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.viewer = viewer;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RenderTask(viewer, flag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RenderTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MuPdfCore core = viewer.core;
        if (label == 0 && core != null && core.filePath != null) {
            // label is set before the call so that when save resumes this continuation,
            // invokeSuspend sees 1 and returns Unit instead of saving a second time.
            label = 1;
            return core.save(core.filePath, this);
        }
        return Unit.INSTANCE;
    }
}

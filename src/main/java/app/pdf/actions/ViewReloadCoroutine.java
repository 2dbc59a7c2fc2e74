/*
 * Reloads the reader's PDF viewer and completes with Unit once the reload finishes. It uses a
 * two-step state machine: label 0 fetches the binding and starts the reload, label 1 resumes after
 * a suspended reload, and any other label throws IllegalStateException.
 */
package app.pdf.actions;

import app.reader.binding.PdfViewerBinding;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ViewReloadCoroutine extends SuspendLambda implements Function2 {

    /**
     * Set to 1 before reload is called, so if reload suspends, the resumed call skips the reload
     * and returns.
     */
    public int label;
    public final PDFFFileReaderAct activity;

    public ViewReloadCoroutine(PDFFFileReaderAct activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewReloadCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ViewReloadCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The binding is looked up when the coroutine runs, not when it is created, so it
            // reflects the activity's current views.
            PdfViewerBinding binding = PDFFFileReaderAct.bindingOf(activity);
            this.label = 1;
            // reload receives this coroutine as its continuation. If it returns the suspended
            // marker, control goes back to the caller until reload resumes this coroutine with
            // label 1.
            if (binding.pdfViewer.reload(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * After a 300 ms delay, dismisses the reader's guide popup and loads thumbnails, but only when the
 * popup exists and the view model still asks for pages.
 */
package app.pdf.actions;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import guide.Guide;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import lambdas.SuspendLambda;
import kotlin.ResultKt;

public final class LoadPagesCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final PDFFFileReaderAct activity;

    public LoadPagesCoroutine(PDFFFileReaderAct activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPagesCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadPagesCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resumed run (label 1) checks for failure and carries on past the delay.
        if (this.label != 0) {
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // If the coroutine is cancelled during the delay, the rest never runs.
            if (DelayKt.delay(300L, this) == suspended) {
                return suspended;
            }
        }
        Guide guide = activity.popupHelper;
        // Both values are read after the delay, so their state at that moment decides.
        if (guide != null && activity.getViewModel().shouldLoadPages) {
            guide.dismiss();
            PDFFFileReaderAct.loadThumbnail(activity, false);
        }
        return Unit.INSTANCE;
    }
}

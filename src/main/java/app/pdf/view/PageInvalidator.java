/*
 * Coroutine body that calls invalidate on its OverlayView, so that onDraw runs again with the
 * latest fields. PageTextLoader runs it on the main dispatcher after storing highlights. create
 * copies the view into a fresh instance, and invoke builds one, runs it at once and returns Unit.
 */
package app.pdf.view;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PageInvalidator extends SuspendLambda implements Function2 {

    public final OverlayView view;

    public PageInvalidator(OverlayView overlayView, Continuation continuation) {
        super(2, continuation);
        this.view = overlayView;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PageInvalidator(this.view, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope cScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;

        PageInvalidator invalidator = new PageInvalidator(this.view, cont);
        Unit result = Unit.INSTANCE;

        invalidator.invokeSuspend(result);

        return result;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows any failure carried in the resume value before the view is touched.
        ResultKt.throwOnFailure(input);

        OverlayView ov = this.view;
        ov.invalidate();

        return Unit.INSTANCE;
    }
}

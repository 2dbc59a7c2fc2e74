package app.pdf.view;

import coroutines.CoroutineScopeType;
import base.Unit;
import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import common.ResultUtils;
import lambdas.SuspendLambda;
import functions.Function2;

public final class PageInvalidator extends SuspendLambda implements Function2 {

    public final OverlayView view;

    public PageInvalidator(OverlayView overlayView, Continuation2 continuation) {
        super(2, continuation);
        this.view = overlayView;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new PageInvalidator(this.view, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScopeType cScope = (CoroutineScopeType) scope;
        Continuation2 cont = (Continuation2) continuation;

        PageInvalidator invalidator = new PageInvalidator(this.view, cont);
        Unit result = Unit.INSTANCE;

        invalidator.invokeSuspend(result);

        return result;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultUtils.throwOnFailure(input);

        OverlayView ov = this.view;
        ov.invalidate();

        return Unit.INSTANCE;
    }
}

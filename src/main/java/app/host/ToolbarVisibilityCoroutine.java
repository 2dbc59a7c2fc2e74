/*
 * Keeps the office reader's toolbars in step with the view model's toolbarVisible flow. invoke
 * builds a fresh instance for the scope and starts it. invokeSuspend collects the flow with an
 * OfficeActionCallback in mode 1, so each Boolean emitted shows or hides the right panel and the
 * edit toolbar. It mirrors LoadFileCoroutine except for the flow and the callback mode. Like it,
 * it never returns normally, because collecting a StateFlow does not complete.
 */
package app.host;

import com.tallator.zone.ui.office.OfficeFileReaderAct;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ToolbarVisibilityCoroutine extends SuspendLambda implements Function2 {
    public int step;
    public final OfficeFileReaderAct reader;

    public ToolbarVisibilityCoroutine(OfficeFileReaderAct officeFileReaderAct, Continuation continuation) {
        super(2, continuation);
        this.reader = officeFileReaderAct;
    }

    @Override // sh.g_2
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToolbarVisibilityCoroutine(this.reader, continuation);
    }

    @Override // yh.p_2
    public final Object invoke(Object obj, Object obj2) {
        ((ToolbarVisibilityCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // The body's result is dropped and the suspended marker returned, since the collection
        // only ends through cancellation or an exception.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override // sh.g_2
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i10 = this.step;
        if (i10 != 0) {
            if (i10 == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            int i11 = OfficeFileReaderAct.INIT_MARKER;
            OfficeFileReaderAct officeFileReaderAct = this.reader;
            kotlinx.coroutines.flow.MutableStateFlow wVar = officeFileReaderAct.getViewModel().toolbarVisible;
            // Mode 1 selects the Boolean branch of the callback. Passing 0 here would cast each
            // Boolean to ParcelableEntry and throw.
            OfficeActionCallback officeActionCallback = new OfficeActionCallback(officeFileReaderAct, 1);
            this.step = 1;
            if (wVar.collect(officeActionCallback, this) == obj2) {
                return obj2;
            }
        }
        // Not reached while the collector is active, because collect on a StateFlow does not
        // return.
        throw new errors.NothingValueException(0);
    }
}

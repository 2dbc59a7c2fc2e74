/*
 * Runs one suspending call, ToastUtils.setEditMode, for a stored document and on/off flag, as the
 * body of a two-argument coroutine. create copies the document and flag into a fresh instance
 * bound to a new continuation. invoke builds that instance and starts it with Unit. invokeSuspend
 * then steps through a two-state machine, so the call is made once and a resumption only checks
 * its result.
 */
package app.host;

import app.filetype.ParcelableEntry;
import utils.ToastUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ApplyEditModeCoroutine extends SuspendLambda implements Function2 {
    public final ParcelableEntry document;
    public final boolean enabled;
    /**
     * 0 before the first run and 1 once setEditMode has been called; any other value makes
     * invokeSuspend throw.
     */
    public int step;

    public ApplyEditModeCoroutine(ParcelableEntry parcelableEntry, boolean z10, Continuation continuation) {
        super(2, continuation);
        this.document = parcelableEntry;
        this.enabled = z10;
    }

    @Override // sh.g_2
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyEditModeCoroutine(this.document, this.enabled, continuation);
    }

    @Override // yh.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyEditModeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            // Step is set before the call so that, if it suspends, the resumption enters the step
            // 1 branch instead of calling again. The third argument is always false here.
            this.step = 1;
            if (ToastUtils.setEditMode(this.document, this.enabled, false, this) == obj2) {
                return obj2;
            }
        }
        return Unit.INSTANCE;
    }
}

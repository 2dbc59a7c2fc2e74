/*
 * Wraps one call to ToastUtils.setEditMode, passing a ParcelableEntry and two booleans, in a
 * two-argument suspend lambda. invoke builds a fresh copy through create and then runs
 * invokeSuspend on it. If setEditMode suspends, a later resume skips the call and only checks its
 * outcome.
 */
package app.main;

import com.bumptech.glide.c_2;
import app.filetype.ParcelableEntry;
import utils.ToastUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ApplyOptionsCoroutine extends SuspendLambda implements Function2 {

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final ParcelableEntry entry;
    /**
     * Holds 0 before the first run and 1 once setEditMode has been called. Any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int label;

    public ApplyOptionsCoroutine(ParcelableEntry parcelableEntry, boolean z, boolean z2, Continuation continuation2) {
        super(2, continuation2);
        this.entry = parcelableEntry;
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ApplyOptionsCoroutine(this.entry, this.firstFlag, this.secondFlag, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyOptionsCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            // Rethrows a failure that setEditMode delivered on resume.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);

            // Set before the call so that a suspended setEditMode resumes into the label-1 branch
            // instead of being called a second time.
            this.label = 1;
            if (ToastUtils.setEditMode(this.entry, this.firstFlag, this.secondFlag, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}

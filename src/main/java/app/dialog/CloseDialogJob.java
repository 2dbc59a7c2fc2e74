/*
 * Coroutine body that saves the owning sheet's item through ToastUtils.saveItem and then dismisses
 * the sheet. The label field drives the state machine: 0 on the first run, 1 when resumed after
 * saveItem suspended. Dismissal happens only after saving has completed, whether it completed at
 * once or on resume.
 */
package app.dialog;

import com.bumptech.glide.c_2;

import app.filetype.ParcelableEntry;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import utils.ToastUtils;

public final class CloseDialogJob extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 before the save call and 1 after it.
     */
    public int label;
    public final TransactionItemFragment owner;

    public CloseDialogJob(TransactionItemFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CloseDialogJob(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CloseDialogJob) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons flag = CoroutineSingletons.COROUTINE_SUSPENDED;
        TransactionItemFragment dialog = this.owner;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(object);
                ParcelableEntry item = dialog.item;
                // Set before the call so that a resume after suspension enters case 1 and does not
                // save again.
                this.label = 1;
                // The suspension marker is passed up, and the coroutine later resumes here through
                // case 1.
                if (ToastUtils.saveItem(item, false, true, this) == flag) {
                    return flag;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(object);
                break;
            default:
                // Any label other than 0 or 1 means the body was resumed in an invalid state.
                throw new IllegalStateException(c_2.r(""));
        }

        // Reached both on direct completion and after resuming.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}

/*
 * Resumes the view model's current job, if there is one, through ToastUtils.resumeJob, passing its
 * enabled flag and false. With no current job it finishes at once with Unit. create makes a fresh
 * copy holding the same view model and flag. label records whether the resume call has already
 * been made.
 */
package app.pdf.actions;

import app.filetype.ParcelableEntry;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import utils.ToastUtils;

public final class ResumeJobLambda extends SuspendLambda implements Function2 {
    public int label;
    public final boolean enabled;
    public final PdfViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The job is read when the coroutine runs, not when it is built, so it sees
                // whatever jobState holds at that moment.
                ParcelableEntry job = this.viewModel.getCurrentJob();
                if (job == null) {
                    return unit;
                }
                // label is advanced before the call, so a resumption after suspending enters case
                // 1 and only checks the outcome.
                this.label = 1;
                if (ToastUtils.resumeJob(job, this.enabled, false, this) == suspended) {
                    return suspended;
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                return unit;
            default:
                // Resuming from any other label is rejected.
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResumeJobLambda(this.viewModel, this.enabled, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResumeJobLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ResumeJobLambda(PdfViewModel viewModel, boolean enabled, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }
}

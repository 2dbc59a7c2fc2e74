/*
 * Loads the document for one ParcelableEntry through ToastUtils.loadDocument and completes with
 * Unit, written as a Kotlin suspend lambda. create copies the entry into a fresh instance for each
 * run, and invoke runs that copy. invokeSuspend uses label as a two-state machine: 0 starts the
 * load and 1 resumes after it suspended.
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

public final class LoadDocumentLambda extends SuspendLambda implements Function2 {
    public int label;
    public final ParcelableEntry job;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadDocumentLambda(this.job, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDocumentLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // label is set before the call so that, if loadDocument suspends, the resumption
                // lands in case 1 instead of starting the load again.
                this.label = 1;
                if (ToastUtils.loadDocument(this.job, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption the load's outcome arrives in obj, and a failure is rethrown here.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 means the coroutine was resumed after finishing,
                // which is rejected.
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        return Unit.INSTANCE;
    }

    public LoadDocumentLambda(ParcelableEntry job, Continuation continuation) {
        super(2, continuation);
        this.job = job;
    }
}

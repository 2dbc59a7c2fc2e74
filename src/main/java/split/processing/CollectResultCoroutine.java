/*
 * A suspend lambda that runs SplitPdfCoroutine on Dispatchers.IO for a ProcessSplitViewModel and
 * finishes with Unit once that work returns. label drives the state machine: 0 starts the work, 1
 * means it resumed after suspending, and any other value is an error. Each invocation builds a
 * fresh instance through create, so launches never share a label.
 */
package split.processing;

import com.bumptech.glide.c_2;

import async.AdUtils;
import coroutines.CancellableContinuation;
import coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import kotlin.ResultKt;

public final class CollectResultCoroutine extends SuspendLambda implements Function2 {
    public final ProcessSplitViewModel viewModel;
    public final CancellableContinuation continuation;
    public int label;

    public CollectResultCoroutine(ProcessSplitViewModel viewModel, CancellableContinuation continuation, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.continuation = continuation;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CollectResultCoroutine(this.viewModel, this.continuation, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CollectResultCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            // A failed result is rethrown here rather than ignored.
            ResultKt.throwOnFailure(result);
            // The label is set before the call, so a suspension resumes into the label-1 branch.
            this.label = 1;
            if (AdUtils.withContext(this, Dispatchers.IO, new SplitPdfCoroutine(this.viewModel, this.continuation, null)) == suspended) {
                // COROUTINE_SUSPENDED is passed up, so the caller stops until resumption.
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException(c_2.r(""));
        }
        return Unit.INSTANCE;
    }
}

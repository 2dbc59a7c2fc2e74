/*
 * Coroutine that hands a list of files and its owning list fragment to a new SubmitListJob. It
 * passes that job, with the IO dispatcher, to AdUtils.withContext and finishes once the call
 * returns. Label 0 starts the call, and label 1 is the resume after a suspension.
 */
package app.actions;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import lambdas.SuspendLambda;
import async.AdUtils;
import kotlin.jvm.functions.Function2;

public final class LaunchSubmitJob extends SuspendLambda implements Function2 {
    public int label;
    /**
     * Passed on unchanged; this job neither reads nor modifies it.
     */
    public final List files;
    public final BaseListFragment owner;

    public LaunchSubmitJob(List list, BaseListFragment baseListFragment, Continuation continuation2) {
        super(2, continuation2);
        this.files = list;
        this.owner = baseListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LaunchSubmitJob(this.files, this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchSubmitJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Any label other than 0 or 1 is a state this job never enters, so resuming in it
                // is rejected.
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            CoroutineDispatcher dispatcher = Dispatchers.IO;
            SubmitListJob submitListJob = new SubmitListJob(this.files, this.owner, null);
            // The label moves to 1 before the call. If it suspends, the resume returns Unit
            // without starting a second SubmitListJob.
            this.label = 1;
            if (AdUtils.withContext(this, dispatcher, submitListJob) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}

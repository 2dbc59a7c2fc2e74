/*
 * Moves the given files to the trash bin on behalf of a list fragment, giving TrashBinManager a
 * MergeAction built from the same fragment and list. The body has no suspension point, so one call
 * runs it to completion.
 */
package app.actions;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import lambdas.SuspendLambda;
import app.trash.TrashBinManager;
import kotlin.jvm.functions.Function2;

public final class SubmitListJob extends SuspendLambda implements Function2 {
    public final List files;
    public final BaseListFragment owner;

    public SubmitListJob(List list, BaseListFragment baseListFragment, Continuation continuation2) {
        super(2, continuation2);
        this.files = list;
        this.owner = baseListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SubmitListJob(this.files, this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Whatever invokeSuspend returns is dropped, and invoke reports Unit to its caller in
        // every case.
        SubmitListJob submitListJob = (SubmitListJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        submitListJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No label field is kept because nothing in this body suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TrashBinManager trashBinManager = TrashBinManager.INSTANCE;
        // The MergeAction receives the same owner and list that moveToBin gets, with mode 1.
        MergeAction mergeAction = new MergeAction(this.owner, this.files, 1);
        trashBinManager.getClass();
        TrashBinManager.moveToBin(mergeAction, this.files);
        return Unit.INSTANCE;
    }
}

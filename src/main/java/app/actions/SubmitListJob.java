package app.actions;

import ii.CoroutineScopeType;
import java.util.List;
import mh.Unit;
import qh.Continuation2;
import rh.CoroutineSingletons;
import s5.ResultUtils;
import sh.SuspendLambda;
import app.trash.TrashBinManager;
import yh.Function2;

public final class SubmitListJob extends SuspendLambda implements Function2 {
    public final List files;
    public final BaseListFragment owner;

    public SubmitListJob(List list, BaseListFragment baseListFragment, Continuation2 continuation2) {
        this.files = list;
        this.owner = baseListFragment;
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SubmitListJob(this.files, this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubmitListJob submitListJob = (SubmitListJob) create((CoroutineScopeType) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        submitListJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        TrashBinManager trashBinManager = TrashBinManager.INSTANCE;
        MergeAction mergeAction = new MergeAction(this.owner, this.files, 1);
        trashBinManager.getClass();
        TrashBinManager.moveToBin(mergeAction, this.files);
        return Unit.INSTANCE;
    }
}

package app.trash.ui;

import com.tallator.zone.ui.trash.TrashBinAct;

import continuations.Continuation2;

import coroutines.CoroutineScopeType;
import coroutines.Dispatchers;

import functions.Function2;

import java.util.List;

import lambdas.SuspendLambda;

import lang.Unit;

import launchers.AdUtils;

import results.ResultUtils;

import schedulers.IoDispatcher;

import suspension.CoroutineSingletons;

public final class LoadTrashTask extends SuspendLambda implements Function2 {
    public int step;
    public final TrashBinAct activity;
    public final List files;

    public LoadTrashTask(TrashBinAct activity, List files, Continuation2 completion) {
        super(2, completion);
        this.activity = activity;
        this.files = files;
    }


    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new LoadTrashTask(activity, files, completion);
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadTrashTask) this.create(((CoroutineScopeType) p1), (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (step) {
            case 0:
                ResultUtils.throwOnFailure(result);
                IoDispatcher dispatcher = Dispatchers.IO;
                Function2 deleteTask = new PermanentDeleteTask(activity, files, null);
                this.step = 1;
                if (AdUtils.withContext(this, dispatcher, deleteTask) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine that runs PermanentDeleteTask for the given items on the IO dispatcher, suspending the
 * caller until the deletion returns, then finishes with Unit. step is 0 before the switch to IO
 * and 1 after it; any other value throws.
 */
package app.trash.ui;

import com.tallator.zone.ui.trash.TrashBinAct;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import java.util.List;

import lambdas.SuspendLambda;

import kotlin.Unit;

import async.AdUtils;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadTrashTask extends SuspendLambda implements Function2 {
    public int step;
    public final TrashBinAct activity;
    public final List files;

    public LoadTrashTask(TrashBinAct activity, List files, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.files = files;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadTrashTask(activity, files, completion);
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadTrashTask) this.create(((CoroutineScope) p1), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (step) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Deletion does file-system work, so it is moved off the calling thread onto IO.
                CoroutineDispatcher dispatcher = Dispatchers.IO;
                // Built with no completion; withContext calls invoke with its own continuation,
                // which create then uses for a new instance.
                Function2 deleteTask = new PermanentDeleteTask(activity, files, null);
                // Set before the call so a suspended withContext resumes in case 1.
                this.step = 1;
                if (AdUtils.withContext(this, dispatcher, deleteTask) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Only rethrows a failure from the deletion; otherwise the task returns Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Restores the selected trash items as a coroutine. The restore runs on the IO dispatcher, and the
 * result then goes to RestoreFilesAction back on the calling context. invokeSuspend is a two-state
 * machine keyed by step: state 0 starts the IO work and state 1 resumes with its result. restore
 * turns each SelectableTrashItem into its TrashBinFile before asking the bin to restore them.
 */
package app.trash.ui;

import com.amaze.trashbin.TrashBin;
import com.amaze.trashbin.TrashBinFile;
import com.tallator.zone.ui.trash.TrashBinAct;

import java.util.ArrayList;
import java.util.List;

import app.trash.StringMatchPredicate;
import app.trash.TrashBinManager;
import app.trash.adapter.SelectableTrashItem;
import async.AdUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import lambdas.SuspendLambda;
import kotlin.ResultKt;

public final class RestoreFilesTask extends SuspendLambda implements Function2 {
    /**
     * step is 0 before the first run and 1 while waiting for the IO result; any other value
     * throws.
     */
    public int step;
    public final TrashBinAct activity;
    public final List files;
    public final boolean fromSelection;

    public RestoreFilesTask(TrashBinAct activity, List files, boolean fromSelection, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.files = files;
        this.fromSelection = fromSelection;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance holding the same activity, list and flag, with step
        // back at 0.
        return new RestoreFilesTask(activity, files, fromSelection, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RestoreFilesTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (step) {
            case 0:
                ResultKt.throwOnFailure(result);
                // step is set before withContext so that, if the call suspends, the resumed call
                // lands in case 1.
                this.step = 1;
                result = AdUtils.withContext(this, Dispatchers.getIO(), (Function2) (scope, completion) -> restore());
                // COROUTINE_SUSPENDED means the IO work is still running, and returning it frees
                // this thread until the coroutine resumes.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, result is the list that restore returned; throwOnFailure rethrows any
                // error from the IO block instead of passing it on.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        // Reached either straight from case 0, when withContext finished without suspending, or
        // from case 1; both paths hand over the same list.
        new RestoreFilesAction(activity, files, fromSelection).invoke(result);
        return Unit.INSTANCE;
    }

    /** The paths in the bin of the files that went back. */
    public final List restore() {
        ArrayList<TrashBinFile> binFiles = new ArrayList<>();
        // files must hold only SelectableTrashItem, because any other element fails the cast here.
        for (SelectableTrashItem item : (List<SelectableTrashItem>) files) {
            binFiles.add(item.file);
        }
        ArrayList restored = new ArrayList();
        TrashBin trashBin = TrashBinManager.getBin();
        // With no bin or an empty selection nothing is restored and an empty list is returned, so
        // the action still runs with zero files.
        if (trashBin != null && !binFiles.isEmpty()) {
            // restored is passed to the predicate and is also the list returned, so whatever the
            // predicate adds becomes the result.
            trashBin.restore(binFiles, false, new StringMatchPredicate(restored, 1));
        }
        return restored;
    }
}

/*
 * Deletes trash items permanently without suspending. It unwraps each SelectableTrashItem to its
 * trash-bin file, asks the trash bin to delete those files permanently while CollectExistingFiles
 * adds results to a list, and passes that list to an ActionDispatcher built from the given items.
 * invoke runs the body directly and returns Unit instead of a suspension marker.
 */
package app.trash.ui;

import com.amaze.trashbin.TrashBin;
import com.amaze.trashbin.TrashBinFile;
import com.tallator.zone.ui.trash.TrashBinAct;

import remoteconfig.ActionDispatcher;

import app.trash.CollectExistingFiles;
import app.trash.TrashBinManager;
import app.trash.adapter.SelectableTrashItem;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import lambdas.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PermanentDeleteTask extends SuspendLambda implements Function2 {
    public final TrashBinAct activity;
    public final List files;

    public PermanentDeleteTask(TrashBinAct activity, List files, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.files = files;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PermanentDeleteTask(activity, files, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PermanentDeleteTask task = (PermanentDeleteTask) this.create((CoroutineScope) scope, (Continuation) completion);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.activity.getViewModel();
        ArrayList<TrashBinFile> binFiles = new ArrayList<>();

        // Unchecked cast: every element must be a SelectableTrashItem, or iteration throws
        // ClassCastException.
        for (SelectableTrashItem item : (List<SelectableTrashItem>) files) {
            binFiles.add(item.file);
        }

        ActionDispatcher dispatcher = new ActionDispatcher(files, 14);
        Object list;
        // Empty input never reaches the trash bin; the dispatcher gets the shared empty list.
        if (binFiles.isEmpty()) {
            list = EmptyList.INSTANCE;
        } else {
            ArrayList deletedFilesCollection = new ArrayList<>();
            list = deletedFilesCollection;
            TrashBin trashBin = TrashBinManager.getBin();
            // Without a trash bin nothing is deleted and the dispatcher receives the still-empty
            // list.
            if (trashBin != null) {
                trashBin.deletePermanently(binFiles, new CollectExistingFiles(deletedFilesCollection), false);
            }

            com.bumptech.glide.c_2.r("");
            binFiles.size();
            com.bumptech.glide.c_2.r("");
            deletedFilesCollection.size();
        }

        // Runs on every path, receiving whatever CollectExistingFiles added by the time
        // deletePermanently returned, or an empty list.
        dispatcher.invoke(list);
        return Unit.INSTANCE;
    }
}

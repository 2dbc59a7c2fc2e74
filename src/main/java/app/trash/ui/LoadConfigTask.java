/*
 * Coroutine that collects the shared file-list view model's selectedFlow into a TrashUiUpdater in
 * list mode, so each emitted file list rebuilds the trash screen. Collecting a shared flow does
 * not complete normally, so the body ends in a throw that is reached only if collect ever returns.
 */
package app.trash.ui;

import com.tallator.zone.ui.trash.TrashBinAct;

import app.filelist.model.FileListViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import errors.NothingValueException;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.functions.Function2;

import appcontext.AppContext;

import lambdas.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadConfigTask extends SuspendLambda implements Function2 {

    public LoadConfigTask(TrashBinAct activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    /**
     * Resume point: 0 before collecting, 1 after collect returns.
     */
    public int step;
    public final TrashBinAct activity;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadConfigTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LoadConfigTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // The result of the started body is dropped; callers always get COROUTINE_SUSPENDED here.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;

        switch (step) {

            case 0: {
                ResultKt.throwOnFailure(obj);

                FileListViewModel viewModel = AppContext.getFileListViewModel();

                // Any mode other than 0 selects TrashUiUpdater's list-rebuild branch.
                TrashUiUpdater collector = new TrashUiUpdater(activity, 1);
                // Set before collect so a resumed call lands in case 1.
                this.step = 1;

                MutableSharedFlow flow = viewModel.selectedFlow;

                result = flow.collect(collector, this);
                if (result == obj2) {
                    return obj2;
                }
                break;

            }

            case 1: {
                ResultKt.throwOnFailure(obj);
                break;
            }

            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));

        }
        // Marks this path as unreachable in normal flow; the body's declared result is Nothing.
        throw new NothingValueException(0);
    }
}

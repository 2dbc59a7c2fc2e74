/*
 * Coroutine that collects the trash screen view model's selectionMode into a TrashUiUpdater in
 * mode 0, so each toggle refreshes the toolbar icon, rows, bars and hint. The final throw is
 * reached only if collect returns normally, which marks that path as unreachable; the declared
 * result is Nothing.
 */
package app.trash.ui;

import com.tallator.zone.ui.trash.TrashBinAct;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import errors.NothingValueException;

import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ObserveSelectionTask extends SuspendLambda implements Function2 {

    public ObserveSelectionTask(TrashBinAct activity, Continuation continuation) {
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
        return new ObserveSelectionTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ObserveSelectionTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // Callers always get COROUTINE_SUSPENDED; the started body's own result is dropped.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (step) {
            case 0:
                ResultKt.throwOnFailure(obj);
                TrashBinAct access = this.activity;
                trashbin.TrashBinViewModel viewModel = access.getViewModel();
                // Mode 0 is TrashUiUpdater's selection-mode branch, which expects Boolean values.
                TrashUiUpdater collector = new TrashUiUpdater(access, 0);
                // Set before collect so a resumed call lands in case 1.
                this.step = 1;

                obj = viewModel.selectionMode.collect(collector, this);

                if (obj == obj2) {
                    return obj2;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        throw new NothingValueException(0);
    }
}

package app.trash.ui;

import com.tallator.zone.ui.trash.TrashBinAct;

import continuations.Continuation2;

import coroutines.CoroutineScopeType;

import errors.UnreachableCodeError;

import functions.Function2;

import lambdas.SuspendLambda;

import lang.Unit;

import results.ResultUtils;

import suspension.CoroutineSingletons;

public final class ObserveSelectionTask extends SuspendLambda implements Function2 {

    public ObserveSelectionTask(TrashBinAct activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    public int step;
    public final TrashBinAct activity;

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ObserveSelectionTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ObserveSelectionTask) create((CoroutineScopeType) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (step) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                TrashBinAct access = this.activity;
                TrashViewModel viewModel = access.getViewModel();
                TrashUiUpdater collector = new TrashUiUpdater(access, 0);
                this.step = 1;

                obj = viewModel.selectionMode.a(collector, this);

                if (obj == obj2) {
                    return obj2;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        throw new UnreachableCodeError(0);
    }
}

/*
 * Coroutine body that collects the view model's state flow with a kind-0 ProcessingCollector, so
 * each true value emitted there schedules ReadyTask to show the ad. The collection suspends for as
 * long as the collecting coroutine lives. Step 1 is reached only on resumption, where a failure
 * such as cancellation is rethrown. invoke starts the body and reports the suspended marker to its
 * caller instead of the body's own return value.
 */
package processing;

import com.tallator.zone.ui.processing.ProcessingAct;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import errors.NothingValueException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LoadTask extends SuspendLambda implements Function2 {
    public int step;

    public final ProcessingAct activity;

    public LoadTask(
            ProcessingAct activity,
            Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((LoadTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (step) {
            case 0: {
                ResultKt.throwOnFailure(rawResult);
                int requestCode = ProcessingAct.REQUEST_CODE;
                ProcessingAct activity = this.activity;
                ProcessingViewModel viewModel = activity.getViewModel();
                // Kind 0 selects the collector's Boolean branch, which reacts only to true.
                ProcessingCollector collector = new ProcessingCollector(
                        activity,
                        0
                );
                // Set before collect so any resumption enters case 1 rather than subscribing a
                // second collector.
                step = 1;
                MutableStateFlow stateFlow = viewModel.stateFlow;
                stateFlow.getClass();
                if (stateFlow.collect(collector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                } else {
                    break;
                }
            }
            case 1: {
                ResultKt.throwOnFailure(rawResult);
                break;
            }
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        // Collecting a state flow never completes normally
        throw new NothingValueException(
                0);
    }
}

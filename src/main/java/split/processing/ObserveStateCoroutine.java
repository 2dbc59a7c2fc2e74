/*
 * Collects the view model's stateFlow, a MutableSharedFlow, through a ProcessCollector of kind 0.
 * That collector schedules ShowResultCoroutine whenever a true value arrives. The state machine
 * matches the progress observer: label moves to 1 before collect, so a resumption does not
 * subscribe twice, and falling out of the body throws NothingValueException. invoke ignores the
 * body's return value and reports COROUTINE_SUSPENDED.
 */
package split.processing;

import com.tallator.zone.ui.split.processing.ProcessSplitAct;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableSharedFlow;

import errors.NothingValueException;

public final class ObserveStateCoroutine
		extends SuspendLambda
		implements Function2 {
	public int label;
	public final ProcessSplitAct activity;

	public ObserveStateCoroutine(ProcessSplitAct activity, Continuation completion) {
		super(2, completion);
		this.activity = activity;
	}


	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new ObserveStateCoroutine(this.activity, completion);
	}


	@Override
	public final Object invoke(Object scope, Object completion) {
		((ObserveStateCoroutine) this.create((CoroutineScope) scope, (Continuation) completion))
				.invokeSuspend(Unit.INSTANCE);
		return CoroutineSingletons.COROUTINE_SUSPENDED;
	}


	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int label = this.label;
		if (label != 0) {
			if (label != 1) {
				throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
			}

			ResultKt.throwOnFailure(result);
		} else {
			ResultKt.throwOnFailure(result);
			ProcessSplitAct activity = this.activity;
			ProcessSplitViewModel viewModel = activity.getViewModel();
			// Kind 0 picks the Boolean branch of emit; a false value causes no action at all.
			ProcessCollector collector = new ProcessCollector(activity, 0);
			// Setting the label before collect matters: if collect suspends, the resumed call must
			// land in the label-1 branch.
			this.label = 1;
			MutableSharedFlow stateFlow = viewModel.stateFlow;
			if (stateFlow.collect(collector, this) == suspended) {
				return suspended;
			}
		}

		// collecting never completes normally
		throw new NothingValueException(0);
	}
}

/*
 * Starts the split work in a separately launched coroutine and suspends until a value comes back.
 * On the first pass it sets label to 1 and builds a CancellableContinuation around the intercepted
 * continuation. It passes that continuation, with the view model, to a CollectResultCoroutine
 * launched through async.AdUtils.launch. Whatever value resumes the continuation becomes this
 * coroutine's result on the label-1 pass.
 */
package split.processing;

import com.tallator.zone.ui.split.processing.ProcessSplitAct;
import coroutines.CancellableContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchWorkCoroutine
		extends SuspendLambda
		implements Function2 {
	public int label;
	public final ProcessSplitAct activity;

	public LaunchWorkCoroutine(ProcessSplitAct activity, Continuation completion) {
		super(2, completion);
		this.activity = activity;
	}


	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new LaunchWorkCoroutine(this.activity, completion);
	}


	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((LaunchWorkCoroutine) this.create((CoroutineScope) scope, (Continuation) completion))
				.invokeSuspend(Unit.INSTANCE);
	}


	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int label = this.label;
		Object value;
		if (label != 0) {
			if (label != 1) {
				throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
			}

			ResultKt.throwOnFailure(result);
			value = result;
		} else {
			ResultKt.throwOnFailure(result);
			ProcessSplitViewModel viewModel = this.activity.getViewModel();
			this.label = 1;
			// The wait is tied to this continuation, not to the launched job, so this coroutine
			// completes only when the continuation is resumed.
			CancellableContinuation continuation = new CancellableContinuation(1, IntrinsicsKt.intercepted(this));
			continuation.initCancellability();
			async.AdUtils.launch(
					com.bumptech.glide.c_2.G(viewModel), null, new CollectResultCoroutine(viewModel, continuation, null), 3
			);
			// If the continuation was already resumed by this point, the value comes back at once
			// and no suspension happens.
			value = continuation.getResult();
			if (value == suspended) {
				return suspended;
			}
		}

		return value;
	}
}

/*
 * Waits for an ad request on the split screen to finish. It runs as a two-argument suspend lambda
 * inside a coroutine scope. invokeSuspend is a state machine keyed on label. At 0 it wraps the
 * intercepted continuation in a CancellableContinuation and passes it to AdManager.requestAd
 * through a BoolResumeCallback. It then returns either COROUTINE_SUSPENDED or a result that is
 * already available. When resumed at label 1, it rethrows any failure and returns the resumed
 * value unchanged.
 */
package split.processing;

import com.tallator.zone.ui.split.processing.ProcessSplitAct;
import app.ads.AdManager;

import app.merge.coroutines.BoolResumeCallback;

import coroutines.CancellableContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AwaitSplitCoroutine
		extends SuspendLambda
		implements Function2 {
	/**
	 * Position in the state machine: 0 before the ad request, 1 after it. Any other value makes
	 * invokeSuspend throw.
	 */
	public int label;
	public final ProcessSplitAct activity;

	public AwaitSplitCoroutine(ProcessSplitAct activity, Continuation completion) {
		super(2, completion);
		this.activity = activity;
	}


	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new AwaitSplitCoroutine(this.activity, completion);
	}


	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((AwaitSplitCoroutine) this.create((CoroutineScope) scope, (Continuation) completion))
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
			// The label is advanced before the request so that a later resumption enters the
			// label-1 branch instead of issuing a second request.
			this.label = 1;
			ProcessSplitAct activity = this.activity;
			CancellableContinuation continuation = new CancellableContinuation(1, IntrinsicsKt.intercepted(this));
			continuation.initCancellability();
			AdManager.requestAd(AdManager.sharedInstance, activity, activity.getViewModel().adPlacement, new BoolResumeCallback(continuation, 5), null, 24);
			// getResult hands back the value directly if the callback already resumed
			// synchronously; otherwise it yields the suspended marker, which is passed up to the
			// caller.
			value = continuation.getResult();
			if (value == suspended) {
				return suspended;
			}
		}

		return value;
	}
}

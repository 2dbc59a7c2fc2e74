/*
 * Drives one split run. It starts the ad wait and the split work as two async jobs in the given
 * scope, awaits the ad job and then the work job, and finally shows the view model's toastMessage.
 * scopeOrJob carries the scope into the first pass and the work job across the first suspension.
 * Labels 0, 1 and 2 mark the start, the resume after the ad await and the resume after the work
 * await.
 */
package split.processing;

import com.tallator.zone.ui.split.processing.ProcessSplitAct;
import kotlinx.coroutines.Deferred;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import utils.ToastUtils;

public final class RunSplitCoroutine
		extends SuspendLambda
		implements Function2 {
	public int label;
	// holds the coroutine scope first, then the pending work job
	public Object scopeOrJob;
	public final ProcessSplitAct activity;

	public RunSplitCoroutine(ProcessSplitAct activity, Continuation completion) {
		super(2, completion);
		this.activity = activity;
	}


	@Override
	public final Continuation create(Object scope, Continuation completion) {
		RunSplitCoroutine coroutine = new RunSplitCoroutine(this.activity, completion);
		coroutine.scopeOrJob = scope;
		return coroutine;
	}


	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((RunSplitCoroutine) this.create((CoroutineScope) scope, (Continuation) completion))
				.invokeSuspend(Unit.INSTANCE);
	}


	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int label = this.label;
		ProcessSplitAct activity = this.activity;
		Deferred workJob;
		if (label != 0) {
			if (label != 1) {
				if (label != 2) {
					throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
				}

				ResultKt.throwOnFailure(result);
				// This branch runs when the work await suspended, so the message is read only
				// after the work job has completed.
				ToastUtils.show(activity.getViewModel().toastMessage);
				return Unit.INSTANCE;
			}

			workJob = (Deferred) this.scopeOrJob;
			ResultKt.throwOnFailure(result);
		} else {
			ResultKt.throwOnFailure(result);
			CoroutineScope scope = (CoroutineScope) this.scopeOrJob;
			Deferred awaitJob = async.AdUtils.async(scope, null, new AwaitSplitCoroutine(activity, null), 3);
			// Both jobs are created before any await, so the split work can proceed while the ad
			// request is still pending.
			workJob = async.AdUtils.async(scope, null, new LaunchWorkCoroutine(activity, null), 3);
			// The scope is not needed once both jobs exist; the work job replaces it so the
			// label-1 pass can await it.
			this.scopeOrJob = workJob;
			this.label = 1;
			if (awaitJob.await(this) == suspended) {
				return suspended;
			}
		}

		// The job reference is dropped before the final await because the label-2 pass needs only
		// the activity.
		this.scopeOrJob = null;
		this.label = 2;
		if (workJob.await(this) == suspended) {
			return suspended;
		}

		ToastUtils.show(activity.getViewModel().toastMessage);
		return Unit.INSTANCE;
	}
}

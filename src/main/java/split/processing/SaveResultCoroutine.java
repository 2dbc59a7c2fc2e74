/*
 * Records a produced ParcelableEntry, writes it to preferences and then resumes the waiting
 * continuation with that entry. A null entry resumes the continuation with null at once and skips
 * both steps. Otherwise the entry becomes the view model's selectedEntry and ToastUtils.record
 * runs (label 1). FlowPreferences.set then writes selectedEntry under a key (label 2). On each
 * path that finishes without an exception, the continuation is resumed exactly once: inline, or in
 * the label-2 branch.
 */
package split.processing;

import app.filetype.ParcelableEntry;
import prefs.FlowPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;

import coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import utils.ToastUtils;

public final class SaveResultCoroutine
		extends SuspendLambda
		implements Function2 {
	public int label;
	public final ParcelableEntry result;
	public final ProcessSplitViewModel viewModel;
	/**
	 * Supplied by the caller that awaits the result. It is resumed with this.result, never with
	 * the value read back from the view model.
	 */
	public final CancellableContinuation continuation;

	public SaveResultCoroutine(ParcelableEntry result, ProcessSplitViewModel viewModel, CancellableContinuation continuation, Continuation completion) {
		super(2, completion);
		this.result = result;
		this.viewModel = viewModel;
		this.continuation = continuation;
	}


	@Override
	public final Continuation create(Object value, Continuation completion) {
		ProcessSplitViewModel viewModel = this.viewModel;
		CancellableContinuation continuation = this.continuation;
		return new SaveResultCoroutine(this.result, viewModel, continuation, completion);
	}


	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((SaveResultCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}


	@Override
	public final Object invokeSuspend(Object outcome) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int label = this.label;
		ProcessSplitViewModel viewModel = this.viewModel;
		ParcelableEntry result = this.result;
		if (label != 0) {
			if (label != 1) {
				if (label != 2) {
					throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
				}

				ResultKt.throwOnFailure(outcome);
				this.continuation.resumeWith(result);
				return Unit.INSTANCE;
			}

			ResultKt.throwOnFailure(outcome);
		} else {
			ResultKt.throwOnFailure(outcome);
			if (result == null) {
				this.continuation.resumeWith(result);
				return Unit.INSTANCE;
			}

			// The preference step reads the entry back from the view model rather than from the
			// local, so it must be stored here before record runs.
			viewModel.selectedEntry = result;
			this.label = 1;
			if (ToastUtils.record(result, this) == suspended) {
				return suspended;
			}
		}

		FlowPreferences prefs = FlowPreferences.INSTANCE;
		String key = com.bumptech.glide.c_2.r("");
		ParcelableEntry selected = viewModel.selectedEntry;
		this.label = 2;
		// The value written is whatever selectedEntry holds once record has returned or resumed.
		if (prefs.set(key, true, selected, this) == suspended) {
			return suspended;
		}

		// Reached when the preference write did not suspend; otherwise the label-2 branch performs
		// this same resumption.
		this.continuation.resumeWith(result);
		return Unit.INSTANCE;
	}
}

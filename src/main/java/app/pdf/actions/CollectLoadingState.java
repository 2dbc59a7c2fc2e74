/*
 * Coroutine body that collects the activity view model's jobState flow and hands each emitted
 * value to a DocumentOpenCollector of kind 0. That kind expects ParcelableEntry values and may
 * prompt for a password. State 0 starts the collection and state 1 is the resume point. A normal
 * return from collect is treated as impossible, so the method ends by throwing instead of
 * returning Unit.
 */
package app.pdf.actions;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import lambdas.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import errors.NothingValueException;

public final class CollectLoadingState extends SuspendLambda implements Function2 {
	public int state;
	public final PDFFFileReaderAct activity;

	public CollectLoadingState(final PDFFFileReaderAct activity,
		final Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public Continuation create(Object value, Continuation continuation) {
		// Only the activity is captured, so every instance built here begins at state 0 with the
		// same target activity.
		return new CollectLoadingState(this.activity, continuation);
	}

	@Override
	public Object invoke(Object scope, Object continuation) {
		((CollectLoadingState) this.create((CoroutineScope) scope,
			(Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
		return CoroutineSingletons.COROUTINE_SUSPENDED;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.state) {
			case 0:
				ResultKt.throwOnFailure(obj);
				int unsetIndex = PDFFFileReaderAct.UNSET_INDEX;
				final PDFFFileReaderAct reader = this.activity;
				PdfViewModel viewModel = reader.getViewModel();
				DocumentOpenCollector collector = new DocumentOpenCollector(
					reader, 0);
				// Moving to state 1 before collect means a resumed call rethrows any failure
				// instead of collecting again.
				this.state = 1;
				if (viewModel.jobState.collect(collector, this) == suspended) {
					return suspended;
				}
				break;
			case 1:
				ResultKt.throwOnFailure(obj);
				break;
			default:
				throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
		}

		// Both a finished case 0 and a resumed case 1 fall through to this throw, so the body
		// never yields Unit.
		throw new NothingValueException(0);
	}
}

/*
 * Coroutine body that subscribes to one FlowPreferences key, with a ReaderStateCallback of kind 2
 * reacting for the activity. The state moves to 1 before observe is called. When the coroutine is
 * resumed in state 1, any failure is rethrown and the body completes with Unit.
 */
package app.pdf.actions;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import prefs.FlowPreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import lambdas.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PasswordPrompt extends SuspendLambda implements Function2 {
	public int state;
	public final PDFFFileReaderAct activity;

	public PasswordPrompt(final PDFFFileReaderAct activity,
		final Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public Continuation create(Object value, Continuation continuation) {
		// Only the activity is captured, so each instance re-subscribes from state 0.
		return new PasswordPrompt(this.activity, continuation);
	}

	@Override
	public Object invoke(Object scope, Object continuation) {
		return ((PasswordPrompt) this.create((CoroutineScope) scope,
			(Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public Object invokeSuspend(Object result) {
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.state) {
			case 0:
				ResultKt.throwOnFailure(result);
				FlowPreferences store = FlowPreferences.INSTANCE;
				String key = com.bumptech.glide.c_2.r("");
				ReaderStateCallback callback = new ReaderStateCallback(this.activity, 2);
				this.state = 1;
				// The result of observe is not checked and COROUTINE_SUSPENDED is returned
				// regardless. The coroutine therefore finishes only when it is resumed into case
				// 1.
				store.observe(key, callback, this);
				return suspended;
			case 1:
				ResultKt.throwOnFailure(result);
				break;
			default:
				throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
		}

		return Unit.INSTANCE;
	}
}

/*
 * Coroutine body that runs after a password for a ParcelableEntry has authenticated. It hands the
 * holder, entry and password to a ResultCallback of kind 1 and launches that through the
 * activity's launchCoroutine. There is no suspension point, so invokeSuspend finishes in one call
 * and no state field is needed.
 */
package app.pdf.actions;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import app.prefs.flow.PdfDocumentHolder;
import app.filetype.ParcelableEntry;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import lambdas.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PasswordRetry extends SuspendLambda implements Function2 {
	/**
	 * Holder that has already accepted the password; ResultCallback kind 1 closes it before
	 * reopening.
	 */
	public final PdfDocumentHolder checker;
	public final PDFFFileReaderAct activity;
	public final String password;
	public final ParcelableEntry entry;

	public PasswordRetry(final PDFFFileReaderAct activity,
		final PdfDocumentHolder checker,
		final ParcelableEntry entry,
		final String password,
		final Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
		this.checker = checker;
		this.entry = entry;
		this.password = password;
	}

	@Override
	public Continuation create(Object value, Continuation continuation) {
		return new PasswordRetry(this.activity, this.checker, this.entry,
			this.password, continuation);
	}

	@Override
	public Object invoke(Object scope, Object continuation) {
		// invoke runs the body on a fresh copy and returns Unit itself rather than the body's
		// result.
		PasswordRetry retry = (PasswordRetry) this.create((CoroutineScope) scope,
			(Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		retry.invokeSuspend(unit);
		return unit;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		PDFFFileReaderAct reader = this.activity;
		// The four-argument constructor fixes kind 1, which closes the holder and calls
		// openDocument with the entry and this password.
		ResultCallback callback = new ResultCallback(
			this.checker, reader, this.entry, this.password);
		int unsetIndex = PDFFFileReaderAct.UNSET_INDEX;

		reader.launchCoroutine(callback);
		return Unit.INSTANCE;
	}
}

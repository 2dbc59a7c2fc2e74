/*
 * Coroutine body that asks the activity's PdfViewer to remove its annotations and suspends until
 * that call completes. State 0 makes the call, state 1 rethrows any failure delivered on
 * resumption, and either path ends with Unit.
 */
package app.pdf.actions;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import app.reader.binding.PdfViewerBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import lambdas.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ViewerRefresh extends SuspendLambda implements Function2 {
	public int state;
	public final PDFFFileReaderAct activity;

	public ViewerRefresh(final PDFFFileReaderAct activity,
		final Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public Continuation create(Object value, Continuation continuation) {
		// Only the activity is captured, so each fresh instance repeats the removal from state 0.
		return new ViewerRefresh(this.activity, continuation);
	}

	@Override
	public Object invoke(Object scope, Object continuation) {
		return ((ViewerRefresh) this.create((CoroutineScope) scope,
			(Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public Object invokeSuspend(Object obj) {
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.state) {
			case 0:
				ResultKt.throwOnFailure(obj);
				PdfViewerBinding binding = PDFFFileReaderAct.bindingOf(this.activity);
				// Setting state 1 first makes a resumed call skip a second removeAnnotations.
				this.state = 1;
				if (binding.pdfViewer.removeAnnotations(this) == suspended) {
					return suspended;
				}
				break;
			case 1:
				ResultKt.throwOnFailure(obj);
				break;
			default:
				// A state other than 0 or 1 means the body was resumed after finishing.
				throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
		}

		return Unit.INSTANCE;
	}
}

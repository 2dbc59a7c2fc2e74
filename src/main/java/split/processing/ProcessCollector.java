/*
 * Applies values from the split screen's flows to the activity, with kind choosing how each value
 * is read. Kind 0 expects a Boolean and, on true, queues ShowResultCoroutine to run while the
 * activity is started. Every other kind expects a Number and sets it as the progress bar value.
 * emit always returns Unit.
 */
package split.processing;

import com.tallator.zone.ui.split.processing.ProcessSplitAct;
import app.reader.binding.LoadingBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProcessCollector
		implements FlowCollector {
	public final int kind;
	public final ProcessSplitAct activity;

	public ProcessCollector(ProcessSplitAct activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object emit(Object value, Continuation continuation) {
		int kind = this.kind;
		ProcessSplitAct activity = this.activity;
		switch (kind) {
			case 0:
				if (((Boolean) value).booleanValue()) {
					com.bumptech.glide.e_2.m(activity).launchWhenStarted(new ShowResultCoroutine(activity, (Continuation) null));
				}
				break;
			default:
				// intValue truncates fractional values, for example 42.7 becomes progress 42.
				int progress = ((Number) value).intValue();
				((LoadingBinding) activity.getBinding()).progressBar.setProgress(progress);
		}

		return Unit.INSTANCE;
	}
}

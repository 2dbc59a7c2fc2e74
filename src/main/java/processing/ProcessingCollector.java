/*
 * Flow collector shared by LoadTask and ObserveTask, with kind choosing how each emitted value is
 * handled. Kind 0 reads values as Boolean and, on true, schedules ReadyTask once the activity is
 * started; any other kind reads values as numbers and writes them to the loading layout's progress
 * bar. emit never suspends and always returns Unit.
 */
package processing;

import com.tallator.zone.ui.processing.ProcessingAct;

import app.reader.binding.LoadingBinding;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class ProcessingCollector implements FlowCollector {
    public final int kind;

    public final ProcessingAct activity;

    public ProcessingCollector(
            ProcessingAct activity,
            int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object rawInput, Continuation continuation) {
        Unit unitValue = Unit.INSTANCE;
        ProcessingAct activity = this.activity;
        switch (kind) {
            case 0: {
                // Unboxing throws on a null or non-Boolean value; false does nothing.
                if (((Boolean) rawInput)) {
                    int requestCode = ProcessingAct.REQUEST_CODE;
                    activity.getClass();
                    // Passed to launchWhenStarted, so the ad is shown only while the activity is
                    // at least started, not while it sits in the background.
                    com.bumptech.glide.e_2.m(activity).launchWhenStarted(
                            new ReadyTask(
                                    activity,
                                    null
                            )
                    );
                }
                break;
            }
            default: {
                // Any Number works, and a fractional value is truncated; for example 42.9 sets the
                // progress to 42.
                int progress = ((Number) rawInput).intValue();
                int i = ProcessingAct.REQUEST_CODE;
                ((LoadingBinding) activity.getBinding()).progressBar.setProgress(progress);
                break;
            }
        }
        return unitValue;
    }
}

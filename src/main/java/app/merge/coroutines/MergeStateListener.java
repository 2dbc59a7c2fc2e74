/*
 * FlowCollector shared by two ProcessMergeAct collectors and switched on kind. Kind 0 receives
 * Boolean merge-done values; on true it launches ShowMergeAdSuspend with launchWhenStarted, so the
 * ad waits until the activity is started. Kind 1 receives Number progress values and writes them
 * to the progress bar.
 */
package app.merge.coroutines;

import kotlin.Unit;

import app.reader.binding.LoadingBinding;

import com.bumptech.glide.e_2;
import com.tallator.zone.ui.merge.processing.ProcessMergeAct;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MergeStateListener implements FlowCollector {
    public final int kind;
    public final ProcessMergeAct activity;

    public MergeStateListener(ProcessMergeAct activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        if (kind == 0) {
            boolean mergeComplete = ((Boolean) value).booleanValue();
            // false values are ignored; each true launches a fresh ShowMergeAdSuspend.
            if (mergeComplete) {
                int i = ProcessMergeAct.processFlag;
                ProcessMergeAct processMergeAct = this.activity;
                e_2.m(processMergeAct).launchWhenStarted(new ShowMergeAdSuspend(processMergeAct, null));
            }
        } else {
            // Any Number is accepted and truncated to int by intValue.
            int progress = ((Number) value).intValue();
            ProcessMergeAct processMergeAct = this.activity;
            int i = ProcessMergeAct.processFlag;
            ((LoadingBinding) processMergeAct.getBinding()).progressBar.setProgress(progress);
        }
        // Never suspends, so the upstream flow is not held back.
        return result;
    }
}

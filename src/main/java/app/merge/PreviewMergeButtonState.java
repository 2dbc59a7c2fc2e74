/*
 * No-argument callback for the merge preview screen whose behaviour depends on the action code
 * given at construction. Code 0 refreshes whether the merge button is enabled from the selection
 * size; any other code runs the activity's default back handling.
 */
package app.merge;

import app.reader.binding.RecyclerPanelBinding;

import com.tallator.zone.ui.merge.preview.PreviewMergeAct;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PreviewMergeButtonState implements Function0 {
    public final int action;
    public final PreviewMergeAct activity;

    public PreviewMergeButtonState(PreviewMergeAct previewMergeAct, int i) {
        this.action = i;
        this.activity = previewMergeAct;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        PreviewMergeAct previewMergeAct = this.activity;
        switch (i) {
            // Example: with one selected entry the button is disabled, and adding a second entry
            // enables it.
            case 0:
                int flag = PreviewMergeAct.previewFlag;
                // Merging needs at least two files.
                ((RecyclerPanelBinding) previewMergeAct.getBinding()).button.setEnabled(previewMergeAct.getViewModel().selectedItems.size() >= 2);
                return unit;
            default:
                PreviewMergeAct.callSuperOnBackPressed(previewMergeAct);
                return unit;
        }
    }
}

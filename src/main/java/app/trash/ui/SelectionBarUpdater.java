/*
 * Mirrors selection state in the trash screen bars: the select-all button's selected state and the
 * action button's opacity.
 */
package app.trash.ui;

import com.tallator.zone.ui.trash.TrashBinAct;

public final class SelectionBarUpdater {
    public SelectionBarUpdater(TrashBinAct activity) {
        this.activity = activity;
    }

    public final TrashBinAct activity;



    public final void updateBar(boolean enabled, boolean allSelected) {
        TrashBinAct.bindingOf(this.activity).toolbar.selectAllButton.setSelected(allSelected);
        // Only opacity changes, so a dimmed button still receives clicks.
        TrashBinAct.bindingOf(this.activity).bottomBar.actionButton.setAlpha(enabled ? 1.0F : 0.5F);
    }
}

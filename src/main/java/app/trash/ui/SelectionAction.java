/*
 * Action for one trash item: mode 0 launches RestoreFilesTask for that item alone with the flag
 * false; any other mode opens the confirm dialog for it, also with the flag false.
 */
package app.trash.ui;

import com.tallator.zone.ui.trash.TrashBinAct;

import java.util.List;

import kotlin.Unit;

import app.trash.adapter.SelectableTrashItem;

import app.util.AppUtils;

import async.AdUtils;

import kotlin.jvm.functions.Function0;

public final class SelectionAction implements Function0 {
    public SelectionAction(TrashBinAct activity, SelectableTrashItem item, int i) {
        this.mode = i;
        this.activity = activity;
        this.item = item;
    }

    public final TrashBinAct activity;
    public final SelectableTrashItem item;
    public final int mode;



    @Override
    public Object invoke() {
        Unit result;
        // Only 0 is special; every other mode value takes the confirm-dialog path.
        switch (mode) {
            case 0:
                // Wraps the single item so it goes through the same list-based handling as a
                // multi-selection.
                List list = AppUtils.singletonListOf(item);
                AdUtils.launch(com.bumptech.glide.e_2.m(activity), null, new RestoreFilesTask(activity, list, false, null), 3);
                result = Unit.INSTANCE;
                break;
            default:
                result = Unit.INSTANCE;
                List items = AppUtils.singletonListOf(item);
                this.activity.showConfirmDialog(items, false);

                break;
        }
        return result;
    }
}

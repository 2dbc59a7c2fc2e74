/*
 * Routes TrashBinFileDetailDialog clicks by action code. Code 0 only dismisses, 1 logs an event
 * and runs onRestore, and any other code logs and runs onDelete; the last two also dismiss after
 * the callback.
 */
package app.trashbin.dialog;

import android.view.View;

import com.bumptech.glide.c_2;

import analytics.EventLogger;

import kotlin.jvm.functions.Function0;

public final class TrashBinFileDialogClickListener implements View.OnClickListener {
    public final int action;
    public final TrashBinFileDetailDialog owner;

    public TrashBinFileDialogClickListener(TrashBinFileDetailDialog trashBinFileDetailDialog, int i) {
        this.action = i;
        this.owner = trashBinFileDetailDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        TrashBinFileDetailDialog trashBinFileDetailDialog = this.owner;
        switch (i) {
            case 0:
                int i2 = TrashBinFileDetailDialog.screenId;
                trashBinFileDetailDialog.dismiss();
                return;
            case 1:
                int i3 = TrashBinFileDetailDialog.screenId;
                // Logs before the callback, so the event is recorded even if onRestore is null or
                // throws.
                EventLogger.log(c_2.r(""), null, null, 14);
                Function0 onRestore = trashBinFileDetailDialog.onRestore;
                if (onRestore != null) {
                    onRestore.invoke();
                }
                trashBinFileDetailDialog.dismiss();
                return;
            // Any code other than 0 and 1 lands here, so an unexpected code runs onDelete rather
            // than doing nothing.
            default:
                int i4 = TrashBinFileDetailDialog.screenId;
                EventLogger.log(c_2.r(""), null, null, 14);
                Function0 onDelete = trashBinFileDetailDialog.onDelete;
                if (onDelete != null) {
                    onDelete.invoke();
                }
                // Dismissal comes after onDelete, so a callback that throws keeps the dialog open.
                trashBinFileDetailDialog.dismiss();
                return;
        }
    }
}

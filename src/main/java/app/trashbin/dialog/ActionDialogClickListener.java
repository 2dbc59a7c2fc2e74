/*
 * Handles the two buttons of RenameDialog. Action 0 only dismisses the dialog, while any other
 * action logs an event, runs the dialog's onConfirm and then dismisses.
 */
package app.trashbin.dialog;

import android.view.View;

import com.bumptech.glide.c_2;

public final class ActionDialogClickListener implements View.OnClickListener {
    public final int action;
    public final RenameDialog owner;

    public ActionDialogClickListener(RenameDialog renameDialog, int i) {
        this.action = i;
        this.owner = renameDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        RenameDialog renameDialog = this.owner;
        switch (i) {
            case 0:
                int i2 = RenameDialog.screenId;
                renameDialog.dismiss();
                return;
            default:
                int i3 = RenameDialog.screenId;
                // onConfirm runs before dismiss(), so if it throws, the dialog stays open.
                renameDialog.logEvent(c_2.r(""));
                renameDialog.onConfirm.invoke();
                renameDialog.dismiss();
                return;
        }
    }
}

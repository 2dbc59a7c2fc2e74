/*
 * Handles the buttons of ActionDialog. Action 0 only dismisses, while any other action logs an
 * event through logEvent, runs onConfirm and then dismisses.
 */
package app.trashbin.dialog;

import android.view.View;

import com.bumptech.glide.c_2;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ActionDialog owner;

    public ShareDialogClickListener(ActionDialog actionDialog, int i) {
        this.action = i;
        this.owner = actionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ActionDialog actionDialog = this.owner;
        switch (i) {
            case 0:
                int i2 = ActionDialog.screenId;
                actionDialog.dismiss();
                return;
            default:
                int i3 = ActionDialog.screenId;
                // Logging comes first, so the event is recorded even if onConfirm throws;
                // dismissal comes last.
                actionDialog.logEvent(c_2.r(""));
                actionDialog.onConfirm.invoke();
                actionDialog.dismiss();
                return;
        }
    }
}

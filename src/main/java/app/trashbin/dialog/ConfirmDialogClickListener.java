/*
 * Routes clicks from ConfirmDialog by action code. Every branch calls o_2.e first. Code 0 then
 * runs onConfirm, 1 runs onCancel, and any other code runs no callback; all three end by
 * dismissing.
 */
package app.trashbin.dialog;

import android.view.View;

import com.bumptech.glide.c_2;
import com.facebook.appevents.o_2;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmDialog owner;

    public ConfirmDialogClickListener(ConfirmDialog confirmDialog, int i) {
        this.action = i;
        this.owner = confirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ConfirmDialog confirmDialog = this.owner;
        switch (i) {
            case 0:
                int i2 = ConfirmDialog.screenId;
                o_2.e(c_2.r(""), c_2.r(""));
                Function0 action = confirmDialog.onConfirm;
                // The callback is optional, so a null onConfirm skips straight to dismissal.
                if (action != null) {
                    action.invoke();
                }
                // Dismissing after the callback means an exception thrown by the callback leaves
                // the dialog showing.
                confirmDialog.dismiss();
                return;
            case 1:
                int i3 = ConfirmDialog.screenId;
                o_2.e(c_2.r(""), c_2.r(""));
                Function0 action2 = confirmDialog.onCancel;
                if (action2 != null) {
                    action2.invoke();
                }
                confirmDialog.dismiss();
                return;
            // Reached for code 2 (the close button) and for any other code, and it never touches
            // either callback.
            default:
                int i4 = ConfirmDialog.screenId;
                o_2.e(c_2.r(""), c_2.r(""));
                confirmDialog.dismiss();
                return;
        }
    }
}

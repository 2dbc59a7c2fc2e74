/*
 * Click listener for ConfirmDialog's two buttons: kind 0 runs the dialog's onConfirm callback and
 * then dismisses, and any other kind only dismisses.
 */
package app.dialog;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {

    public final int kind;
    public final ConfirmDialog dialog;

    public DialogButtonListener(ConfirmDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The callback runs before dismiss is requested.
                this.dialog.onConfirm.invoke();
                this.dialog.dismiss();
                break;
            default:
                int unused = ConfirmDialog.DEFAULT_VALUE;
                this.dialog.dismiss();
                break;
        }
    }
}

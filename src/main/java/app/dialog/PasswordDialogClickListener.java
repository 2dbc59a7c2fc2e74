/*
 * Click listener shared by the password dialog's two buttons. Kind 0 dismisses the dialog. Any
 * other kind reads the typed password from the binding and passes it to the dialog's onConfirm,
 * without dismissing.
 */
package app.dialog;

import android.view.View;

import app.reader.binding.PasswordDialogBinding;
import kotlin.jvm.functions.Function1;

public final class PasswordDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final PasswordDialogFragment dialog;

    public PasswordDialogClickListener(PasswordDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PasswordDialogFragment dialog = this.dialog;

                int mode = PasswordDialogFragment.DEFAULT_ID;
                dialog.dismiss();
                break;
            }
            default: {
                PasswordDialogFragment dialog = this.dialog;

                // null safety với Lambda invoke
                Function1 callback = dialog.onConfirm;
                // A null onConfirm makes the confirm click do nothing, and the dialog stays open.
                if (callback != null) {
                    callback.invoke(((PasswordDialogBinding) dialog.getBinding()).passwordInput.getPasswordText());
                }
                break;
            }
        }
    }
}

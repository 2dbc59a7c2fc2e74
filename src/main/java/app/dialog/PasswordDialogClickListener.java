package app.dialog;

import android.view.View;

import app.reader.binding.PasswordDialogBinding;
import function.StringCallback;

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
                StringCallback callback = dialog.onConfirm;
                if (callback != null) {
                    callback.invoke(((PasswordDialogBinding) dialog.getBinding()).passwordInput.getPasswordText());
                }
                break;
            }
        }
    }
}

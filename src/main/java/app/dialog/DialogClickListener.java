/*
 * Click listener shared by the connection dialog's buttons: kind 0 runs the dialog's onRetry
 * callback, and every other kind dismisses the dialog.
 */
package app.dialog;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ConnectionFragment dialog;

    public DialogClickListener(ConnectionFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // onRetry is invoked with no null check, so it must be set before this button can
                // be tapped.
                this.dialog.onRetry.invoke();
                break;
            }
            // ---------------- Close ----------------
            default: {
                int mode = ConnectionFragment.DEFAULT_MODE;
                this.dialog.dismiss();
                break;
            }
        }
    }
}

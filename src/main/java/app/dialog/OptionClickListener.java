/*
 * One listener per button of an OptionsDialog2. Action 0 only dismisses, 1 runs onConfirm and then
 * dismisses, and any other value runs onDismiss and then dismisses.
 */
package app.dialog;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {

    public final int action;
    public final OptionsDialog2 owner;

    public OptionClickListener(OptionsDialog2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {

        switch (this.action) {
            case 0:
                this.owner.dismiss();
                return;
            case 1:
                // The callback runs before dismiss, while the dialog is still attached.
                this.owner.onConfirm.invoke();
                this.owner.dismiss();
                return;
            default:
                // Any action other than 0 and 1 ends up here, including the 2 used for the more
                // button.
                this.owner.onDismiss.invoke();
                this.owner.dismiss();
                return;
        }
    }
}

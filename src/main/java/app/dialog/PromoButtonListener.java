/*
 * Click listener for OptionsDialog: kind 0 logs an event, runs the dialog's onAgree callback and
 * dismisses, and any other kind logs an event and dismisses without the callback.
 */
package app.dialog;

import android.view.View;

import com.bumptech.glide.c_2;

import analytics.EventLogger;

public final class PromoButtonListener implements View.OnClickListener {

    public final int kind;
    public final OptionsDialog dialog;

    public PromoButtonListener(OptionsDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int unused = OptionsDialog.DEFAULT_VALUE;
                String key = c_2.r("");
                EventLogger.logEvent(key, null, null, 14);
                // onAgree is read from the dialog at click time, so a callback assigned after the
                // listeners are attached still runs, and it runs before dismiss is requested.
                this.dialog.onAgree.invoke();
                this.dialog.dismiss();
                break;
            }
            default: {
                int unused2 = OptionsDialog.DEFAULT_VALUE;
                String key = c_2.r("");
                EventLogger.logEvent(key, null, null, 14);
                this.dialog.dismiss();
                break;
            }
        }
    }
}

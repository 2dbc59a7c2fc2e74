/*
 * Listener for the buttons of a PasswordDialogFragment2. Action 0 dismisses the dialog. Any other
 * action logs an event and passes the typed password text to the dialog's onTextSubmit callback
 * without dismissing, so the callback decides whether the dialog closes.
 */
package app.dialog;

import android.view.View;

import com.bumptech.glide.c_2;

import analytics.EventLogger;
import app.reader.binding.PasswordDialogBinding2;
import kotlin.jvm.functions.Function1;

public final class PasswordClickListener implements View.OnClickListener {
    public final int action;
    public final PasswordDialogFragment2 owner;

    public PasswordClickListener(PasswordDialogFragment2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {

        PasswordDialogFragment2 dialogFragment = this.owner;

        // Only 0 is special-cased, and every other value submits.
        switch (this.action) {
            case 0:
                dialogFragment.dismiss();
                return;

            default:
                String logEvent = c_2.r("");
                // The event is logged even when no callback is set.
                EventLogger.log(logEvent, null, null, 14);
                // May be null, in which case the text is not delivered anywhere.
                Function1 callback = dialogFragment.onTextSubmit;

                if (callback != null) {
                    // The password text is read at click time from the binding's field.
                    callback.invoke(((PasswordDialogBinding2) dialogFragment.getBinding()).passwordField.getPasswordText());
                }
                return;
        }
    }
}

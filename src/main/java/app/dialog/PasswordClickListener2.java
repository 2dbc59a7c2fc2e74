/*
 * Click handler for PasswordDialogFragment3's buttons. Action 0 logs the password field as an
 * event name and passes the typed text to onSubmit without dismissing. Any other action logs
 * message, runs onCancel and dismisses.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.reader.binding.PasswordDialogBinding3;

public final class PasswordClickListener2 implements View.OnClickListener {
   public final int actionId;
   public final PasswordDialogFragment3 dialog;

   public PasswordClickListener2(PasswordDialogFragment3 dialog, int actionId) {
      this.actionId = actionId;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int id = this.actionId;
      PasswordDialogFragment3 target = this.dialog;
      Function1 onSubmit;
      switch (id) {
         case 0:
            // Submit does not dismiss; setErrorVisible(true) on the fragment is the path that
            // closes the dialog after a submit.
            target.logEvent(target.password);
            onSubmit = target.onSubmit;
            if (onSubmit != null) {
               onSubmit.invoke(((PasswordDialogBinding3)target.getBinding()).passwordEditText.getPasswordText());
            }
            break;
         default:
            // Cancel logs before running onCancel, and dismisses even when onCancel is null.
            target.logEvent(target.message);
            Function0 onCancel = target.onCancel;
            if (onCancel != null) {
               onCancel.invoke();
            }

            target.dismiss();
      }
   }
}

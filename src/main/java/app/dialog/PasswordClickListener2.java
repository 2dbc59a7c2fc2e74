package app.dialog;

import android.view.View;

import app.base.Action;
import app.base.StringCallback;
import app.reader.binding.PasswordDialogBinding;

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
      StringCallback onSubmit;
      switch (id) {
         case 0:
            target.logEvent(target.password);
            onSubmit = target.onSubmit;
            if (onSubmit != null) {
               onSubmit.invoke(((PasswordDialogBinding)target.getBinding()).passwordEditText.getPasswordText());
            }
            break;
         default:
            target.logEvent(target.message);
            Action onCancel = target.onCancel;
            if (onCancel != null) {
               onCancel.invoke();
            }

            target.dismiss();
      }
   }
}

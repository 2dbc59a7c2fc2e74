/*
 * Click handler for ConfirmDialogFragment's buttons, selected by actionId: 0 runs the dialog's
 * onConfirm callback when one is set and then dismisses, while any other id only dismisses.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements View.OnClickListener {
   public final int actionId;
   public final ConfirmDialogFragment dialog;

   public ConfirmClickListener(ConfirmDialogFragment dialog, int actionId) {
      this.actionId = actionId;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int id = this.actionId;
      ConfirmDialogFragment target = this.dialog;
      switch (id) {
         case 0:
            Function0 onConfirm = target.onConfirm;
            if (onConfirm != null) {
               onConfirm.invoke();
            }

            target.dismiss();
            break;
         // Any id other than 0 ends here, so the listener with id 1 on the first button acts as a
         // plain close.
         default:
            // Only forces the dialog class to be initialized
            int dest = ConfirmDialogFragment.CLASS_INIT;
            target.dismiss();
      }
   }
}

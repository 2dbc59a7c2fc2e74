/*
 * Click handler shared by both buttons of InfoDialogFragment, with actionId choosing what a click
 * does. Id 0 only dismisses the dialog. Any other id logs the dialog's message when it is
 * non-empty, runs its onConfirm callback if one is set, and then dismisses.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

import kotlin.jvm.functions.Function0;
import analytics.EventLogger;

public final class ActionClickListener3 implements View.OnClickListener {
   public final int actionId;
   public final InfoDialogFragment dialog;

   public ActionClickListener3(InfoDialogFragment dialog, int actionId) {
      this.actionId = actionId;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int id = this.actionId;
      InfoDialogFragment target = this.dialog;
      switch (id) {
         case 0:
            // Only forces the dialog class to be initialized
            int dest = InfoDialogFragment.CLASS_INIT;
            target.dismiss();
            break;
         // Every id other than 0 lands here, so the listener built with id 1 in
         // InfoDialogFragment.loadData takes this path.
         default:
            String message = target.message;
            if (!TextUtils.isEmpty(message)) {
               oh.d_2.r(message);
               EventLogger.logEvent(message, null, null, 14);
            }

            // onConfirm runs before dismiss; when it is null the click still closes the dialog.
            Function0 onConfirm = target.onConfirm;
            if (onConfirm != null) {
               onConfirm.invoke();
            }

            target.dismiss();
      }
   }
}

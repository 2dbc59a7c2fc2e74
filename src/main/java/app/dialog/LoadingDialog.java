/*
 * Blocking loading dialog. onCreate sets the content layout, centres the window with gravity 17
 * (Gravity.CENTER) and turns off both back-press and outside-touch cancellation, so only code can
 * close it.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.tallator.zone.R;

import app.base.ThemedDialog;

public final class LoadingDialog extends ThemedDialog {
   public LoadingDialog(androidx.fragment.app.FragmentActivity activity) {
      super(activity, 0);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentLayout(R.layout.bj);
      Window window = this.getWindow();
      if (window != null) {
         // A no-argument ColorDrawable has color 0, so the window background is transparent and
         // only the layout is drawn.
         window.setBackgroundDrawable(new ColorDrawable());
         window.setGravity(17);
      }

      this.setCancelable(false);
      this.setCanceledOnTouchOutside(false);
   }
}

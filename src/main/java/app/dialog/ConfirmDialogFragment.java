/*
 * Non-cancelable confirmation dialog built on BaseDialogFragment with a ButtonBarBinding.
 * createBinding inflates the layout and checks that each required child view exists before
 * building the binding, and loadData then wires both buttons to ConfirmClickListener. The caller
 * sets onConfirm before a click. The second button, with id 0, triggers it, and the first, with id
 * 1, only dismisses.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tallator.zone.R;

import kotlin.jvm.functions.Function0;
import app.document2.BaseDialogFragment;
import app.reader.binding.ButtonBarBinding;
import views.ViewFinder;

public final class ConfirmDialogFragment extends BaseDialogFragment<ButtonBarBinding> {
   public static final int CLASS_INIT = 0;
   /**
    * Optional callback; when null, confirming just closes the dialog.
    */
   public Function0 onConfirm;

   public ConfirmDialogFragment() {
   }

   @Override
   public final boolean isCancelableDialog() {
      // Reports the dialog to BaseDialogFragment as not cancelable, so closing goes through the
      // buttons' dismiss calls.
      return false;
   }

   @Override
   public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
      View root = inflater.inflate(R.layout.bl, group, false);
      // id always holds the resource of the last view looked up, so when a lookup returns null the
      // exception below names that missing view.
      int id = R.id.cx;
      AppCompatButton firstButton = (AppCompatButton)ViewFinder.find(R.id.cx, root);
      if (firstButton != null) {
         AppCompatButton secondButton = (AppCompatButton)ViewFinder.find(R.id.d8, root);
         id = R.id.d8;
         if (secondButton != null) {
            ConstraintLayout content = (ConstraintLayout)ViewFinder.find(R.id.ds, root);
            id = R.id.ds;
            if (content != null) {
               ConstraintLayout container = (ConstraintLayout)ViewFinder.find(R.id.dz, root);
               id = R.id.dz;
               if (container != null) {
                  AppCompatTextView textView = (AppCompatTextView)ViewFinder.find(R.id.sw, root);
                  id = R.id.sw;
                  if (textView != null) {
                     // Both text views are only checked for presence; neither is stored in the
                     // binding.
                     textView = (AppCompatTextView)ViewFinder.find(R.id.t5, root);
                     id = R.id.t5;
                     if (textView != null) {
                        return new ButtonBarBinding((LinearLayout)root, firstButton, secondButton);
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup failed, with id set to that view's resource.
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException(com.bumptech.glide.c_2.r("").concat(resourceName));
   }

   @Override
   public final void setupViews() {
   }

   @Override
   public final void loadData() {

      getBinding().secondButton.setOnClickListener(new ConfirmClickListener(this, 0));
      getBinding().firstButton.setOnClickListener(new ConfirmClickListener(this, 1));
   }
}

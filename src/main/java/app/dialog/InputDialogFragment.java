/*
 * Dialog with one text field and a button, bound through ButtonEditTextLinearBinding. setupViews
 * asks for the soft keyboard, focuses the field and sets its hint from count. loadData then
 * attaches InputTextWatcher id 3 to the field and ScreenClickListener id 12 to the button.
 */
package app.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tallator.zone.R;

import kotlin.jvm.functions.Function1;
import app.document2.BaseDialogFragment;
import app.reader.binding.ButtonEditTextLinearBinding;
import app.settings2.SwitchFunction;
import views.ViewFinder;

public final class InputDialogFragment extends BaseDialogFragment<ButtonEditTextLinearBinding> {
   public static final int CLASS_INIT = 0;
   public static final int DEFAULT_CODE = CLASS_INIT;
   /**
    * Drives the hint: above 1 it is appended to a prefix, otherwise it is shown as a bare number.
    */
   public int count;
   public Function1 onInput;

   public InputDialogFragment() {
      // Non-null default, so the public field holds a function even if the caller never assigns
      // one.
      this.onInput = new SwitchFunction(4);
   }

   @Override
   public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
      View root = inflater.inflate(R.layout.b_, group, false);
      // id tracks each lookup so the thrown message names the missing view.
      int id = R.id.cy;
      AppCompatButton button = (AppCompatButton)ViewFinder.find(R.id.cy, root);
      if (button != null) {
         ConstraintLayout layout = (ConstraintLayout)ViewFinder.find(R.id.ds, root);
         id = R.id.ds;
         if (layout != null) {
            // The same local is reused for the second layout check; neither layout is kept in the
            // binding.
            layout = (ConstraintLayout)ViewFinder.find(R.id.dz, root);
            id = R.id.dz;
            if (layout != null) {
               AppCompatEditText editText = (AppCompatEditText)ViewFinder.find(R.id.g7, root);
               id = R.id.g7;
               if (editText != null) {
                  return new ButtonEditTextLinearBinding((LinearLayout)root, button, editText);
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException(com.bumptech.glide.c_2.r("").concat(resourceName));
   }

   @Override
   public final void setupViews() {
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens together with the
            // dialog.
            window.setSoftInputMode(5);
         }
      }

      ((ButtonEditTextLinearBinding)this.getBinding()).editText.requestFocus();
      ButtonEditTextLinearBinding binding = (ButtonEditTextLinearBinding)this.getBinding();
      String hint;
      int count = this.count;
      // For example, count 3 gives the prefix followed by "3", while count 1, 0 or -2 gives just
      // "1", "0" or "-2".
      if (count > 1) {
         String prefix = com.bumptech.glide.c_2.r("");
         hint = prefix + this.count;
      } else {
         hint = String.valueOf(count);
      }

      binding.editText.setHint(hint);
   }

   @Override
   public final void loadData() {
      ((ButtonEditTextLinearBinding)this.getBinding()).editText.addTextChangedListener(new InputTextWatcher(this, 3));
      ((ButtonEditTextLinearBinding)this.getBinding()).button.setOnClickListener(new ScreenClickListener(this, 12));
   }
}

/*
 * Non-cancelable password prompt bound through PasswordDialogBinding3. setupViews logs title,
 * colours the root by isValid, fills the hint text with a shortened name, shows the keyboard,
 * focuses the password field and registers an ActionDispatcher for text changes. loadData wires
 * submit and cancel to PasswordClickListener2. A submit hands the text to onSubmit and leaves the
 * dialog open until setErrorVisible is called: true dismisses it, and false shows the error text.
 * logEvent is shared by the fragment and its click listener.
 */
package app.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tallator.zone.R;
import com.tallator.zone.views.exittext.PasswordEditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.document2.BaseDialogFragment;
import app.reader.binding.PasswordDialogBinding3;
import remoteconfig.ActionDispatcher;
import analytics.EventLogger;
import utils.ToastUtils;
import views.ViewFinder;

public final class PasswordDialogFragment3 extends BaseDialogFragment<PasswordDialogBinding3> {
   public static final int CLASS_INIT = 0;
   public static final int DEFAULT_CODE = CLASS_INIT;
   /**
    * Event name logged when setupViews runs.
    */
   public String title;
   /**
    * Event name logged by the cancel button.
    */
   public String message;
   /**
    * Name inserted into the R.string.j9 format for the hint text; null leaves the hint view
    * untouched.
    */
   public String hint;
   public Function0 onCancel;
   public Function1 onSubmit;
   /**
    * Only logged as an event name by the submit button; the submitted text comes from the password
    * field itself.
    */
   public String password;
   /**
    * Chooses the root background colour in setupViews and starts as true; it is read once there,
    * so a later change does not recolour.
    */
   public boolean isValid = true;

   public PasswordDialogFragment3() {
   }

   @Override
   public final boolean isCancelableDialog() {
      return false;
   }

   @Override
   public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
      View root = inflater.inflate(R.layout.bn, group, false);
      // id tracks the last lookup so a failure names the missing view.
      int id = R.id.cj;
      AppCompatButton cancelButton = (AppCompatButton)ViewFinder.find(R.id.cj, root);
      if (cancelButton != null) {
         AppCompatButton submitButton = (AppCompatButton)ViewFinder.find(R.id.cm, root);
         id = R.id.cm;
         if (submitButton != null) {
            ConstraintLayout content = (ConstraintLayout)ViewFinder.find(R.id.ds, root);
            id = R.id.ds;
            if (content != null) {
               ConstraintLayout container = (ConstraintLayout)ViewFinder.find(R.id.dz, root);
               id = R.id.dz;
               if (container != null) {
                  AppCompatImageView icon = (AppCompatImageView)ViewFinder.find(R.id.ih, root);
                  id = R.id.ih;
                  if (icon != null) {
                     AppCompatTextView hintText = (AppCompatTextView)ViewFinder.find(R.id.t0, root);
                     id = R.id.t0;
                     if (hintText != null) {
                        // Only checked for presence; not stored in the binding.
                        AppCompatTextView textView = (AppCompatTextView)ViewFinder.find(R.id.t2, root);
                        id = R.id.t2;
                        if (textView != null) {
                           AppCompatTextView errorText = (AppCompatTextView)ViewFinder.find(R.id.t4, root);
                           id = R.id.t4;
                           if (errorText != null) {
                              AppCompatTextView titleView = (AppCompatTextView)ViewFinder.find(R.id.t5, root);
                              id = R.id.t5;
                              if (titleView != null) {
                                 PasswordEditText passwordEditText = (PasswordEditText)ViewFinder.find(R.id.tl, root);
                                 id = R.id.tl;
                                 if (passwordEditText != null) {
                                    return new PasswordDialogBinding3((LinearLayout)root, cancelButton, submitButton, hintText, errorText, passwordEditText);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException(com.bumptech.glide.c_2.r("").concat(resourceName));
   }

   @Override
   public final void setupViews() {
      logEvent(this.title);
      PasswordDialogBinding3 binding = (PasswordDialogBinding3)this.getBinding();
      int background;
      if (this.isValid) {
         background = R.color.eq;
      } else {
         background = R.color.er;
      }

      binding.root.setBackgroundResource(background);
      String name = this.hint;
      if (name != null) {
         PasswordDialogBinding3 hintBinding = (PasswordDialogBinding3)this.getBinding();
         Object[] formatArgs = new Object[1];
         Toast toast = ToastUtils.toast;
         int length = name.length();
         // Long names keep only their first and last 15 characters
         if (length > 30) {
            // For a 40-character name, the head is characters 0 to 14 and the tail 25 to 39,
            // joined by the separator; a 30-character name is kept whole.
            String head = name.substring(0, 15);
            String separator = com.bumptech.glide.c_2.r("");
            String tail = name.substring(length - 15, length);
            name = head + separator + tail;
         }
         formatArgs[0] = name;
         // getString fills the format argument with the possibly shortened name.
         String string = this.getString(R.string.j9, formatArgs);
         hintBinding.hintText.setText(string);
      }

      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard shows together with the
            // dialog.
            window.setSoftInputMode(5);
         }
      }

      PasswordEditText passwordEditText = ((PasswordDialogBinding3)this.getBinding()).passwordEditText;
      // Focus is requested on the custom view and then on its inner EditText, so the cursor ends
      // up in the field that receives keystrokes.
      passwordEditText.requestFocus();
      passwordEditText.editText.requestFocus();
      PasswordDialogBinding3 inputBinding = (PasswordDialogBinding3)this.getBinding();
      ActionDispatcher dispatcher = new ActionDispatcher(this, 10);
      // The dispatcher with id 10 is called after each change to the password text.
      inputBinding.passwordEditText.setDoAfterTextChanged(dispatcher);
   }

   @Override
   public final void loadData() {
      ((PasswordDialogBinding3)this.getBinding()).submitButton.setOnClickListener(new PasswordClickListener2(this, 0));
      ((PasswordDialogBinding3)this.getBinding()).cancelButton.setOnClickListener(new PasswordClickListener2(this, 1));
   }

   /**
    * Passing true hides errorText and dismisses. Passing false shows errorText and keeps the
    * dialog open for another try.
    */
   public final void setErrorVisible(boolean valid) {
      PasswordDialogBinding3 binding = (PasswordDialogBinding3)this.getBinding();
      // valid ^ true is !valid, so the error is visible exactly when the input was rejected.
      int visibility = ToastUtils.visibilityOf(valid ^ true);
      binding.errorText.setVisibility(visibility);
      if (valid) {
         this.dismiss();
      }

   }

   /**
    * Null or empty names are skipped; otherwise the name is passed to oh.d_2.r and logged with
    * flag value 14 and no event type or params.
    */
   public final void logEvent(String eventName) {
      if (!TextUtils.isEmpty(eventName)) {
         oh.d_2.r(eventName);
         EventLogger.logEvent(eventName, null,
                 null, 14);
      }

   }
}

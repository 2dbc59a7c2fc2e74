/*
 * Holds a password dialog's views: cancel and submit buttons, hint and error texts, and a
 * PasswordEditText, under a LinearLayout root.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.tallator.zone.views.exittext.PasswordEditText;

import androidx.viewbinding.ViewBinding;

public final class PasswordDialogBinding3 implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton cancelButton;
    public final AppCompatButton submitButton;
    public final AppCompatTextView hintText;
    public final AppCompatTextView errorText;
    public final PasswordEditText passwordEditText;

    public PasswordDialogBinding3(
            LinearLayout root,
            AppCompatButton cancelButton,
            AppCompatButton submitButton,
            AppCompatTextView hintText,
            AppCompatTextView errorText,
            PasswordEditText passwordEditText
    ) {
        this.root = root;
        // The two buttons share a type, and so do the two texts; the argument order alone decides
        // which is the hint and which is the error.
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.hintText = hintText;
        this.errorText = errorText;
        this.passwordEditText = passwordEditText;
    }

    @Override
    public final View getRoot() {
        // Returns the same root on every call.
        return root;
    }
}

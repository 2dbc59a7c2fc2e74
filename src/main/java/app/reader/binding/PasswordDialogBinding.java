/*
 * Holds a password dialog's views: cancel and confirm buttons, an error text, and a
 * PasswordEditText input, under a LinearLayout root.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.tallator.zone.views.exittext.PasswordEditText;

import androidx.viewbinding.ViewBinding;

public final class PasswordDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView errorText;
    public final PasswordEditText passwordInput;

    public PasswordDialogBinding(
            LinearLayout root,
            AppCompatButton cancelButton,
            AppCompatButton confirmButton,
            AppCompatTextView errorText,
            PasswordEditText passwordInput
    ) {
        this.root = root;
        // The buttons share a type and are told apart only by position; every reference is stored
        // as given, without checks.
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.errorText = errorText;
        this.passwordInput = passwordInput;
    }

    @Override
    public final View getRoot() {
        // Returns the same root on every call.
        return root;
    }
}

/*
 * Holds a password dialog's views: cancel and confirm buttons and a PasswordEditText field, with
 * no error or hint text, under a LinearLayout root.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.tallator.zone.views.exittext.PasswordEditText;

import androidx.viewbinding.ViewBinding;

public final class PasswordDialogBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final PasswordEditText passwordField;

    public PasswordDialogBinding2(
            LinearLayout root,
            AppCompatButton cancelButton,
            AppCompatButton confirmButton,
            PasswordEditText passwordField
    ) {
        this.root = root;
        // The buttons share a type, so swapped arguments still compile.
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.passwordField = passwordField;
    }

    @Override
    public final View getRoot() {
        // Returns the same root on every call.
        return root;
    }
}

package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.tallator.zone.views.exittext.PasswordEditText;

import androidx.viewbinding.ViewBinding;

public final class PasswordDialogBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final PasswordEditText passwordField;

    // the same views under the names that other callers read
    public final AppCompatButton confirmButton;

    public PasswordDialogBinding2(
            LinearLayout root,
            AppCompatButton positiveButton,
            AppCompatButton negativeButton,
            PasswordEditText passwordField
    ) {
        this.root = root;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.passwordField = passwordField;
        this.confirmButton = negativeButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

/*
 * Holds the views of a dialog with a close icon and cancel and confirm buttons, and shows the
 * LinearLayout root.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ConfirmDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView closeButton;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;

    public ConfirmDialogBinding(
            LinearLayout root,
            AppCompatImageView closeButton,
            AppCompatButton cancelButton,
            AppCompatButton confirmButton
    ) {
        // References are stored as given, with no null checks. cancelButton and confirmButton
        // share a type, so swapped arguments still compile.
        this.root = root;
        this.closeButton = closeButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public final View getRoot() {
        // Returns the same root on every call.
        return root;
    }
}

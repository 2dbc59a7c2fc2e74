/*
 * Holds a rename dialog's views: cancel and confirm buttons and a title text, under a LinearLayout
 * root.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class RenameDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView titleText;

    public RenameDialogBinding(
            LinearLayout root,
            AppCompatButton cancelButton,
            AppCompatButton confirmButton,
            AppCompatTextView titleText
    ) {
        this.root = root;
        // The buttons share a type, so swapped arguments compile; this binding holds no input
        // field.
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        // Returns the same root on every call.
        return root;
    }
}

/*
 * Holds typed references to a LinearLayout root with a button and an edit text. The constructor
 * only stores the views it receives, and getRoot returns the root.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBinding;

public final class ButtonEditTextLinearBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton button;
    public final AppCompatEditText editText;

    public ButtonEditTextLinearBinding(
            LinearLayout root,
            AppCompatButton button,
            AppCompatEditText editText
    ) {
        this.root = root;
        this.button = button;
        this.editText = editText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

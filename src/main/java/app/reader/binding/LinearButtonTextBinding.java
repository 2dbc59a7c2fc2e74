/*
 * Holds typed references to a LinearLayout root with a button and a title text. The constructor
 * only stores the views it receives, and getRoot returns the root.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class LinearButtonTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton button;
    public final AppCompatTextView titleText;

    public LinearButtonTextBinding(
            LinearLayout root,
            AppCompatButton button,
            AppCompatTextView titleText
    ) {
        this.root = root;
        this.button = button;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

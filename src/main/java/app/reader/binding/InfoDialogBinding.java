/*
 * Holds the views of an information dialog: two buttons, a subtitle, and a nested ImageTextBinding
 * for the file info, under a LinearLayout root.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class InfoDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final ImageTextBinding fileInfo;
    public final AppCompatTextView subtitle;

    public InfoDialogBinding(
            LinearLayout root,
            AppCompatButton firstButton,
            AppCompatButton secondButton,
            ImageTextBinding fileInfo,
            AppCompatTextView subtitle
    ) {
        this.root = root;
        // The buttons share a type and are told apart only by position; references are stored
        // without checks.
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.fileInfo = fileInfo;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        // Returns the same root on every call.
        return root;
    }
}

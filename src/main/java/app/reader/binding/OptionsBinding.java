/*
 * Holds an options panel's views under a LinearLayout root.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class OptionsBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton confirmButton;
    public final AppCompatButton moreIcon;
    public final AppCompatImageView cancelButton;

    public OptionsBinding(
            LinearLayout root,
            AppCompatButton confirmButton,
            AppCompatButton moreIcon,
            AppCompatImageView cancelButton
    ) {
        this.root = root;
        // moreIcon is typed as a button and cancelButton as an image view, so listeners and casts
        // must follow these types and not the names.
        this.confirmButton = confirmButton;
        this.moreIcon = moreIcon;
        this.cancelButton = cancelButton;
    }

    @Override
    public final View getRoot() {
        // Returns the same root on every call.
        return root;
    }
}

/*
 * Holds a constraint-layout row with a label and two icons, plus an int variant tag. Views come
 * only through the constructor, which stores them as given.
 */
package app.reader.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    // Tag of the layout this binding was built for; all variants share the same root.
    public final int variant;

    public final ConstraintLayout rootView;

    public final AppCompatTextView labelText;

    public final AppCompatImageView trailingIcon;

    public final AppCompatImageView leadingIcon;

    /**
     * The parameter order (trailing icon, leading icon, label) differs from the field order. The
     * two icons share a type, so swapping them compiles without error.
     */
    public CardItemBinding(ConstraintLayout rootView, AppCompatImageView trailingIcon,
                           AppCompatImageView leadingIcon, AppCompatTextView labelText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.trailingIcon = trailingIcon;
        this.leadingIcon = leadingIcon;
        this.labelText = labelText;
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        ConstraintLayout rootView = this.rootView;
        // Only a default branch exists, so the variant value does not affect the result.
        switch (variant) {
            default:
                return rootView;
        }
    }
}

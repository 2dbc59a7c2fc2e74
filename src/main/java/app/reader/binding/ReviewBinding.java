/*
 * Holds a rating prompt's views: an image, a button, and an AppCompatRatingBar, under a
 * ConstraintLayout root.
 */
package app.reader.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ReviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;
    public final AppCompatButton button;
    public final AppCompatRatingBar ratingBar;

    public ReviewBinding(
            ConstraintLayout root,
            AppCompatImageView image,
            AppCompatButton button,
            AppCompatRatingBar ratingBar
    ) {
        // Each view has its own type, so the compiler rejects arguments given in the wrong order.
        this.root = root;
        this.image = image;
        this.button = button;
        this.ratingBar = ratingBar;
    }

    @Override
    public final View getRoot() {
        // Returns the same root on every call.
        return root;
    }
}

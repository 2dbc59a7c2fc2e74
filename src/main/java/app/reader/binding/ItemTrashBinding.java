/*
 * Holds one trash list row: a thumbnail, check and lock icons, and name and detail texts, under a
 * ConstraintLayout root.
 */
package app.reader.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemTrashBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView thumbnail;
    public final AppCompatImageView checkIcon;
    public final AppCompatImageView lockIcon;
    public final AppCompatTextView nameText;
    public final AppCompatTextView detailText;

    public ItemTrashBinding(
            ConstraintLayout root,
            AppCompatImageView thumbnail,
            AppCompatImageView checkIcon,
            AppCompatImageView lockIcon,
            AppCompatTextView nameText,
            AppCompatTextView detailText
    ) {
        this.root = root;
        // The three image views share a type, and so do the two text views, so the order of
        // arguments alone decides which field gets which view.
        this.thumbnail = thumbnail;
        this.checkIcon = checkIcon;
        this.lockIcon = lockIcon;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    @Override
    public final View getRoot() {
        // Returns the same root on every call.
        return root;
    }
}

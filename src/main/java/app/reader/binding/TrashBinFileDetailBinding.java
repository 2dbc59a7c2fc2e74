/*
 * Groups the views of a detail panel for one file: a thumbnail, a lock icon, a title and info
 * text, a close button and a nested card-container binding with the actions. The constructor sets
 * every final field once, and getRoot returns the LinearLayout that holds them.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TrashBinFileDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView thumbnail;
    public final AppCompatImageView lockIcon;
    /**
     * actions is a nested binding, so its buttons are reached through its own fields and not
     * directly from this class.
     */
    public final CardContainerBinding actions;
    public final AppCompatTextView title;
    public final AppCompatTextView info;

    public TrashBinFileDetailBinding(
            LinearLayout root,
            AppCompatImageView closeButton,
            AppCompatImageView thumbnail,
            AppCompatImageView lockIcon,
            CardContainerBinding actions,
            AppCompatTextView title,
            AppCompatTextView info
    ) {
        this.root = root;
        this.closeButton = closeButton;
        this.thumbnail = thumbnail;
        this.lockIcon = lockIcon;
        this.actions = actions;
        this.title = title;
        this.info = info;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

/*
 * Groups the views of one page thumbnail: the page image, a page number, a selection mark and a
 * progress bar. Each is a final field set once by the constructor, and getRoot returns the
 * ConstraintLayout that contains them.
 */
package app.reader.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ThumbnailItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView pageImage;
    public final AppCompatImageView selectedMark;
    /**
     * This view is separate from pageImage, and the caller decides which of the two is visible.
     */
    public final ProgressBar progress;
    public final AppCompatTextView pageNumber;

    public ThumbnailItemBinding(
            ConstraintLayout root,
            AppCompatImageView pageImage,
            AppCompatImageView selectedMark,
            ProgressBar progress,
            AppCompatTextView pageNumber
    ) {
        this.root = root;
        this.pageImage = pageImage;
        this.selectedMark = selectedMark;
        this.progress = progress;
        this.pageNumber = pageNumber;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

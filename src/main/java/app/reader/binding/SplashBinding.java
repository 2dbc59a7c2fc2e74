/*
 * Holds the views of a splash layout so callers reach them as fields rather than looking them up.
 * The constructor fills every field once, and getRoot returns the top container.
 */
package app.reader.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBinding;

public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    /**
     * This is a separate field from progressBar; nothing here links the two or sets their
     * visibility.
     */
    public final ContentLoadingProgressBar loadingView;
    public final AppCompatTextView idleView;

    public SplashBinding(
            ConstraintLayout root,
            ProgressBar progressBar,
            ContentLoadingProgressBar loadingView,
            AppCompatTextView idleView
    ) {
        this.root = root;
        this.progressBar = progressBar;
        this.loadingView = loadingView;
        this.idleView = idleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

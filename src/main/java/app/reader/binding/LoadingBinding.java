/*
 * Binds a loading layout: a ConstraintLayout with a progress bar, a message text and a Lottie
 * animation. inflate builds the view with no parent, then looks up each child by id in turn. The
 * first child it cannot find is reported through a NullPointerException that carries its resource
 * name. animationView is the same object as lottieView.
 */
package app.reader.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class LoadingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatTextView messageText;
    public final LottieAnimationView lottieView;

    // the same views under the names that callers read
    public final LottieAnimationView animationView;

    public LoadingBinding(
            ConstraintLayout root,
            ContentLoadingProgressBar progressBar,
            AppCompatTextView messageText,
            LottieAnimationView lottieView
    ) {
        this.root = root;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.lottieView = lottieView;
        this.animationView = lottieView;
    }

    /**
     * Returns a detached view; the caller must add getRoot to a parent or set it as content.
     */
    public static LoadingBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's own layout_ attributes from XML are not applied until a
        // parent is given.
        View view = layoutInflater.inflate(R.layout.a8, null, false);
        // id follows the child being looked up, so the failure message names the first missing
        // one, in the order nv, sf, ti.
        int id = R.id.nv;
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewFinder.findById(R.id.nv, view);

        if (progressBar != null) {
            id = R.id.sf;
            AppCompatTextView messageText = (AppCompatTextView) ViewFinder.findById(R.id.sf, view);

            if (messageText != null) {
                id = R.id.ti;
                LottieAnimationView lottieView = (LottieAnimationView) ViewFinder.findById(R.id.ti, view);

                if (lottieView != null) {
                    // The root cast requires the layout's top view to be a ConstraintLayout.
                    return new LoadingBinding((ConstraintLayout) view, progressBar, messageText, lottieView);
                }
            }
        }

        // Reached only when one of the three lookups returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(c_2.r("").concat(missingId));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

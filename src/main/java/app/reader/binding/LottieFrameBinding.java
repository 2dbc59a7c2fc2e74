/*
 * Binds a FrameLayout that holds a single Lottie animation view. bind looks up that child and
 * fails with a NullPointerException naming R.id.bh if it is absent. adContainer is the same
 * FrameLayout as frameLayout.
 */
package app.reader.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class LottieFrameBinding implements ViewBinding {
    public final int layoutType;
    public final FrameLayout frameLayout;
    public final LottieAnimationView lottieView;

    // the same views under the names that callers read
    public final FrameLayout adContainer;

    public LottieFrameBinding(
            FrameLayout frameLayout,
            LottieAnimationView lottieView,
            int layoutType
    ) {
        this.layoutType = layoutType;
        this.frameLayout = frameLayout;
        this.lottieView = lottieView;
        this.adContainer = frameLayout;
    }

    /**
     * The passed view must itself be the FrameLayout root, or the cast below throws
     * ClassCastException.
     */
    public static LottieFrameBinding bind(View view) {
        LottieAnimationView lottieView = (LottieAnimationView) ViewFinder.findById(R.id.bh, view);

        if (lottieView == null) {
            String missingId = view.getResources().getResourceName(R.id.bh);
            throw new NullPointerException(c_2.r("").concat(missingId));
        }

        // layoutType 1 has no effect in getRoot, which returns the frame for any value.
        return new LottieFrameBinding((FrameLayout) view, lottieView, 1);
    }

    @Override
    public final View getRoot() {
        // With only a default branch, the root frame is returned whatever layoutType holds.
        int t = this.layoutType;
        FrameLayout f = this.frameLayout;

        switch (t) {
            default:
                return f;
        }
    }
}

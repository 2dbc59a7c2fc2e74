/*
 * Wraps a scroll-bar layout in one of two shapes. bind takes an existing LinearLayout, finds its
 * VerticalScrollBar by R.id.oy and records viewType 3. inflate creates a FrameLayout and records
 * viewType 1, with that frame as both content and root. getRoot uses viewType to choose the cast
 * applied to the stored root: 0 gives ConstraintLayout, 1 and 2 give FrameLayout, and anything
 * else gives LinearLayout. scrollBar and scrollBarLayout are the same objects as contentView and
 * rootView.
 */
package app.reader.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;
import com.tallator.zone.views.bar.scroll.VerticalScrollBar;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class ScrollBarBinding implements ViewBinding {
    /**
     * viewType must match the real class of rootView, or getRoot throws ClassCastException.
     */
    public final int viewType;
    public final ViewGroup rootView;
    public final View contentView;

    // the same views under the names that callers read
    public final View scrollBar;
    public final ViewGroup scrollBarLayout;

    public ScrollBarBinding(
            int viewType,
            View contentView,
            ViewGroup rootView
    ) {
        this.viewType = viewType;
        this.rootView = rootView;
        this.contentView = contentView;
        this.scrollBar = contentView;
        this.scrollBarLayout = rootView;
    }

    /**
     * The passed view must be a LinearLayout, because the constructor call casts it.
     */
    public static ScrollBarBinding bind(View view) {
        VerticalScrollBar seekBar = (VerticalScrollBar) ViewFinder.findById(R.id.oy, view);

        if (seekBar == null) {
            String missingId = view.getResources().getResourceName(R.id.oy);
            throw new NullPointerException(c_2.r("").concat(missingId));
        }

        // viewType 3 falls to the default branch in getRoot, which matches the LinearLayout root.
        return new ScrollBarBinding(3, seekBar, (LinearLayout) view);
    }

    /**
     * Inflated with viewGroup as parent but unattached, so the frame's layout params fit that
     * parent.
     */
    public static ScrollBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.bz, viewGroup, false);

        // A null inflation result throws a NullPointerException carrying a fixed message instead
        // of failing at the cast.
        if (view == null) {
            throw new NullPointerException(c_2.r(""));
        }

        FrameLayout rootView = (FrameLayout) view;
        // The frame is both content and root here, so scrollBar and scrollBarLayout are the same
        // view.
        return new ScrollBarBinding(1, rootView, rootView);
    }

    @Override
    public final View getRoot() {
        int t = this.viewType;
        ViewGroup v = this.rootView;

        // For example, bind's viewType 3 returns the root as a LinearLayout, and inflate's
        // viewType 1 returns it as a FrameLayout; the inner switches return a FrameLayout on both
        // branches.
        switch (t) {
            case 0:
                return (ConstraintLayout) v;
            case 1:
                switch (t) {
                    case 1:
                        return (FrameLayout) v;
                    default:
                        return (FrameLayout) v;
                }
            case 2:
                switch (t) {
                    case 1:
                        return (FrameLayout) v;
                    default:
                        return (FrameLayout) v;
                }
            default:
                return (LinearLayout) v;
        }
    }
}

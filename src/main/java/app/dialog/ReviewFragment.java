/*
 * Rating prompt dialog. createBinding checks the layout's children and keeps the icon, the button
 * and the rating bar. setupViews stores the current time in a preference each time the views are
 * set up. loadData gives the button and the image their own RatingButtonListener.
 */
package app.dialog;

import static com.bumptech.glide.c_2.r;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.reader.binding.ReviewBinding;
import views.ViewFinder;
import app.document2.BaseDialogFragment;
import kotlin.jvm.functions.Function1;
import references.FieldPropertyRef;
import app.prefs.flow.PreferenceRepository;
import kotlin.reflect.KProperty;
import app.settings2.SwitchFunction;
import androidx.viewbinding.ViewBinding;

import com.tallator.zone.R;

public final class ReviewFragment extends BaseDialogFragment<ReviewBinding> {
    /**
     * Set to SwitchFunction(5) by the constructor; it is public and mutable, so a caller can
     * replace it.
     */
    public Function1 callback;
    /**
     * Two property references on this class, built once when the class loads.
     * $$delegatedProperties points to this same array object.
     */
    public static final KProperty[] PROPERTIES = {new FieldPropertyRef(ReviewFragment.class, r(""), r("")), new FieldPropertyRef(ReviewFragment.class, r(""), r(""))};
    public static final KProperty[] $$delegatedProperties = PROPERTIES;

    public ReviewFragment() {
        super();
        this.callback = new SwitchFunction(5);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.br, parent, false);
        // i follows each lookup, so the exception at the end names the first child that is
        // missing.
        int i = R.id.cl;

        AppCompatImageView iconView = ViewFinder.find(i, view);
        if (iconView != null) {
            i = R.id.d1;
            AppCompatButton button = ViewFinder.find(i, view);
            if (button != null) {
                i = R.id.ds;
                ConstraintLayout layoutImage = ViewFinder.find(i, view);
                if (layoutImage != null) {
                    i = R.id.dz;
                    ConstraintLayout layoutContent = ViewFinder.find(i, view);
                    if (layoutContent != null) {
                        i = R.id.o8;
                        AppCompatRatingBar ratingBar = ViewFinder.find(i, view);
                        if (ratingBar != null) {
                            i = R.id.s4;
                            AppCompatTextView textTitle = ViewFinder.find(i, view);
                            if (textTitle != null) {
                                i = R.id.t5;
                                AppCompatTextView textSubtitle = ViewFinder.find(i, view);
                                if (textSubtitle != null) {
                                    // The root is cast to ConstraintLayout. The image layout, the
                                    // content layout and both text views are checked but not kept.
                                    return new ReviewBinding((ConstraintLayout) view, iconView, button, ratingBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(r("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void setupViews() {
        // Each call replaces the stored value with the current epoch milliseconds, so a dialog set
        // up twice keeps only the second time. The 0L is the value handed to the repository along
        // with the key.
        PreferenceRepository repository = new PreferenceRepository(r(""), 0L);
        long currentTime = System.currentTimeMillis();
        KProperty prop = PROPERTIES[0];
        repository.setValue(currentTime);
    }

    @Override
    public void loadData() {
        ReviewBinding binding = (ReviewBinding) getBinding();
        AppCompatButton button = binding.button;
        // Index 0 goes on the button and index 1 on the image; RatingButtonListener decides what
        // each index does.
        RatingButtonListener listener = new RatingButtonListener(this, 0);
        button.setOnClickListener(listener);
        ReviewBinding binding2 = (ReviewBinding) getBinding();
        AppCompatImageView image = binding2.image;
        RatingButtonListener listener2 = new RatingButtonListener(this, 1);
        image.setOnClickListener(listener2);
    }
}

/*
 * Two-choice dialog. createBinding inflates the layout with the fragment's own inflater, checks
 * seven child views and keeps three buttons, throwing with the name of the first missing one.
 * loadData attaches one OptionClickListener per button. The cancel image only dismisses, while
 * confirm and the more button run onConfirm or onDismiss before dismissing. setupViews does
 * nothing, and cancelability is left to the base dialog.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import app.document2.BaseDialogFragment;
import app.reader.binding.OptionsBinding;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;
import kotlin.jvm.functions.Function0;

public final class OptionsDialog2 extends BaseDialogFragment<OptionsBinding> {
    public static final int DEFAULT_STATE = 0;
    public static final int CLASS_INIT = DEFAULT_STATE;
    /**
     * Default for the confirm button, built with 3, and replaceable by the caller before the
     * dialog is shown.
     */
    public Function0 onConfirm = new ValueProvider(3);
    /**
     * Default for the more button, built with 4. Despite the name, it runs on the more button's
     * click and not when the dialog is dismissed in other ways.
     */
    public Function0 onDismiss = new ValueProvider(4);

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Uses this fragment's getLayoutInflater rather than the inflater argument.
        View view = this.getLayoutInflater().inflate(R.layout.bv, container, false);
        // Tracks the view being looked up, so a missing one can be named in the error
        int missingId = R.id.cx;
        // Each lookup moves missingId forward, so the first null leaves the id of the missing
        // view. The two ConstraintLayouts and two text views are only checked for presence.
        AppCompatButton confirmButton = (AppCompatButton) ViewFinder.findChildView(R.id.cx, view);
        if (confirmButton != null) {
            missingId = R.id.d3;
            AppCompatButton moreIcon = (AppCompatButton) ViewFinder.findChildView(R.id.d3, view);
            if (moreIcon != null) {
                missingId = R.id.ds;
                if ((ConstraintLayout) ViewFinder.findChildView(R.id.ds, view) != null) {
                    missingId = R.id.dz;
                    if ((ConstraintLayout) ViewFinder.findChildView(R.id.dz, view) != null) {
                        missingId = R.id.i3;
                        // The cancel control is an image view, not a button.
                        AppCompatImageView cancelButton = (AppCompatImageView) ViewFinder.findChildView(R.id.i3, view);
                        if (cancelButton != null) {
                            missingId = R.id.sw;
                            if ((AppCompatTextView) ViewFinder.findChildView(R.id.sw, view) != null) {
                                missingId = R.id.t5;
                                if ((AppCompatTextView) ViewFinder.findChildView(R.id.t5, view) != null) {
                                    return new OptionsBinding((LinearLayout) view, confirmButton, moreIcon, cancelButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the first missing view is appended to the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(c_2.r("").concat(resourceName));
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void loadData() {
        ((OptionsBinding) this.getBinding()).cancelButton.setOnClickListener(new OptionClickListener(this, 0));
        ((OptionsBinding) this.getBinding()).confirmButton.setOnClickListener(new OptionClickListener(this, 1));
        ((OptionsBinding) this.getBinding()).moreIcon.setOnClickListener(new OptionClickListener(this, 2));
    }

}

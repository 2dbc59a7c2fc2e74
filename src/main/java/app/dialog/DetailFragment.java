/*
 * Dialog that shows one ParcelableEntry's details. createBinding checks thirteen child views in
 * order, keeps six of them plus the root, and throws naming the first missing one. setupViews
 * fills the title, subtitle, start and end texts directly and launches DurationLoadJob to fill the
 * duration text. loadData attaches a ScreenClickListener with action 10 to the action button. The
 * caller must set item before the dialog's views are set up, or every text is left unset.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.tallator.zone.R;

import app.document2.BaseDialogFragment;
import app.filetype.ParcelableEntry;
import app.reader.binding.DetailBinding;
import async.AdUtils;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;
import utils.DimenUtils;

public final class DetailFragment extends BaseDialogFragment<DetailBinding> {
    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned by the caller before showing. When null, setupViews changes nothing.
     */
    public ParcelableEntry item;

    @Override
    public final boolean isCancelableDialog() {
        // Returning false asks the base dialog to treat this dialog as not cancelable.
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.b9, container, false);
        // Tracks the view being looked up, so a missing one can be named in the error
        int missingId = R.id.cy;
        // Each lookup moves missingId forward, so the first null leaves the id of the view that is
        // missing. The ConstraintLayout, LinearLayout and the last five text views are only
        // checked for presence.
        AppCompatButton actionButton = (AppCompatButton) ViewFinder.findChildView(R.id.cy, view);
        if (actionButton != null) {
            missingId = R.id.dz;
            if ((ConstraintLayout) ViewFinder.findChildView(R.id.dz, view) != null) {
                missingId = R.id.kb;
                if ((LinearLayout) ViewFinder.findChildView(R.id.kb, view) != null) {
                    missingId = R.id.sa;
                    AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findChildView(R.id.sa, view);
                    if (titleView != null) {
                        missingId = R.id.sd;
                        AppCompatTextView startView = (AppCompatTextView) ViewFinder.findChildView(R.id.sd, view);
                        if (startView != null) {
                            missingId = R.id.se;
                            AppCompatTextView durationView = (AppCompatTextView) ViewFinder.findChildView(R.id.se, view);
                            if (durationView != null) {
                                missingId = R.id.sp;
                                AppCompatTextView subtitleView = (AppCompatTextView) ViewFinder.findChildView(R.id.sp, view);
                                if (subtitleView != null) {
                                    missingId = R.id.sy;
                                    AppCompatTextView endView = (AppCompatTextView) ViewFinder.findChildView(R.id.sy, view);
                                    if (endView != null) {
                                        missingId = R.id.t6;
                                        if ((AppCompatTextView) ViewFinder.findChildView(R.id.t6, view) != null) {
                                            missingId = R.id.t7;
                                            if ((AppCompatTextView) ViewFinder.findChildView(R.id.t7, view) != null) {
                                                missingId = R.id.t8;
                                                if ((AppCompatTextView) ViewFinder.findChildView(R.id.t8, view) != null) {
                                                    missingId = R.id.t9;
                                                    if ((AppCompatTextView) ViewFinder.findChildView(R.id.t9, view) != null) {
                                                        missingId = R.id.t_;
                                                        if ((AppCompatTextView) ViewFinder.findChildView(R.id.t_, view) != null) {
                                                            // The binding holds the root and six views: the
                                                            // action button and five text views.
                                                            return new DetailBinding((LinearLayout) view, actionButton, titleView, startView,
                                                                    durationView, subtitleView, endView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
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
        ParcelableEntry item = this.item;
        // The job captures this non-null item, so a later change to the field does not affect it.
        if (item != null) {
            ((DetailBinding) this.getBinding()).titleView.setText(item.source);
            ((DetailBinding) this.getBinding()).subtitleView.setText(item.message);
            // The duration text is set by the job, which prefers the record's size and falls back
            // to subtitle. The start text below always uses subtitle.
            AdUtils.launch(e_2.m(this), null, new DurationLoadJob(this, item, null), 3);
            ((DetailBinding) this.getBinding()).startView.setText(DimenUtils.formatDuration(item.subtitle));
            ((DetailBinding) this.getBinding()).endView.setText(DimenUtils.formatTime(item.image));
        }

    }

    @Override
    public final void loadData() {
        ((DetailBinding) this.getBinding()).actionButton.setOnClickListener(new ScreenClickListener(this, 10));
    }
}

/*
 * Non-cancelable dialog with an agree button and a title text that both react to clicks.
 * createBinding verifies six child views but keeps only the button and the title in the binding.
 * setupViews logs an event. loadData attaches PromoButtonListener instances: kind 0 on the button,
 * which runs onAgree and dismisses, and kind 1 on the title, which only dismisses.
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

import analytics.EventLogger;
import app.document2.BaseDialogFragment;
import app.reader.binding.LinearButtonTextBinding;
import views.ViewFinder;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;

public final class OptionsDialog extends BaseDialogFragment<LinearButtonTextBinding> {

    public static final int DEFAULT_VALUE = 0;
    public static final int CLASS_INIT = DEFAULT_VALUE;

    public Function0 onAgree = new ValueProvider(1);

    @Override
    public final boolean isCancelableDialog() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflates through the fragment's own getLayoutInflater rather than the inflater argument,
        // still without attaching to parent.
        View view = getLayoutInflater().inflate(R.layout.bq, parent, false);

        // Check for various view IDs to ensure the layout matches expectations
        int missingId = R.id.d4;
        // missingId is set to each id just before that id is looked up, so a failed lookup leaves
        // it naming the missing view; for example, a layout without the image view leaves it at
        // that view's id.
        AppCompatButton agreeButton = (AppCompatButton) ViewFinder.findChildViewById(R.id.d4, view);
        if (agreeButton != null) {
            missingId = R.id.ds;
            if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.ds, view)) != null) {
                missingId = R.id.is;
                if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.is, view)) != null) {
                    missingId = R.id.s5;
                    AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.s5, view);
                    if (titleView != null) {
                        missingId = R.id.sk;
                        if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.sk, view)) != null) {
                            missingId = R.id.t5;
                            if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.t5, view)) != null) {
                                return new LinearButtonTextBinding((LinearLayout) view, agreeButton, titleView);
                            }
                        }
                    }
                }
            }
        }

        // Generate exception with resource name of the first missing view
        String resName = view.getResources().getResourceName(missingId);
        // Reached only when one of the six lookups returned null.
        throw new NullPointerException(c_2.r("").concat(resName));
    }

    @Override
    public final void setupViews() {
        String key = c_2.r("");
        EventLogger.logEvent(key, null, null, 14);
    }

    @Override
    public final void loadData() {
        // Both listeners hold this dialog, so they read onAgree at click time rather than when
        // they are attached.
        LinearButtonTextBinding binding = (LinearButtonTextBinding) this.getBinding();
        binding.button.setOnClickListener(new PromoButtonListener(this, 0));

        binding = (LinearButtonTextBinding) this.getBinding();
        binding.titleText.setOnClickListener(new PromoButtonListener(this, 1));
    }
}

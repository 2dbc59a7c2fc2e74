/*
 * Non-cancelable dialog that builds a label from a format string with two inserted phrases and
 * colors each phrase with the same color resource. createBinding checks for the button and label
 * views, setupViews styles the text, and loadData attaches a ScreenClickListener to the action
 * button. onAccept holds a callback that can be replaced and has a SwitchFunction default.
 */
package app.dialog;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import androidx.core.content.ContextCompat;
import app.document2.BaseDialogFragment;
import app.reader.binding.ButtonRowBinding;
import app.settings2.SwitchFunction;
import views.ViewFinder;
import text.StringUtils;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

public final class HighlightFragment extends BaseDialogFragment<ButtonRowBinding> {

    public static final int DEFAULT_VALUE = 0;

    public Function1 onAccept = new SwitchFunction(3);

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.bf, viewGroup, false);
        
        int buttonId = R.id.cy;
        // buttonId is reassigned to the label's id when the label is missing, so the exception
        // names whichever view was absent first.
        AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(R.id.cy, view);
        if (button != null) {
            int labelId = R.id.t5;
            AppCompatTextView label = (AppCompatTextView) ViewFinder.findChildViewById(R.id.t5, view);
            if (label != null) {
                return new ButtonRowBinding((LinearLayout) view, button, label);
            } else {
                buttonId = labelId;
            }
        }

        String resourceName = view.getResources().getResourceName(buttonId);
        throw new NullPointerException(c_2.r("").concat(resourceName));
    }

    @Override
    public final boolean isCancelableDialog() {
        return false;
    }

    @Override
    public final void setupViews() {
        String firstHighlight = getString(R.string.a7);
        String secondHighlight = getString(R.string.a5);
        String fullText = getString(R.string.l0, firstHighlight, secondHighlight);

        SpannableString spannableString = new SpannableString(fullText);
        // Each search finds where a phrase sits in the formatted text, or -1 when it is absent.
        int firstStart = StringUtils.indexOf(spannableString, firstHighlight, 0, false, 6);
        int secondStart = StringUtils.indexOf(spannableString, secondHighlight, 0, false, 6);

        // If either phrase is not found, no span is set and the label keeps the text it was
        // inflated with.
        if (firstStart != -1 && secondStart != -1) {
            // End offsets are exclusive: a phrase of length 5 starting at 10 is colored over
            // characters 10 to 14.
            int firstEnd = firstHighlight.length() + firstStart;
            int secondEnd = secondHighlight.length() + secondStart;

            ForegroundColorSpan firstColor = new ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.qs));
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
            // phrase does not take the color.
            spannableString.setSpan(firstColor, firstStart, firstEnd, 33);

            ForegroundColorSpan secondColor = new ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.qs));
            spannableString.setSpan(secondColor, secondStart, secondEnd, 33);

            ((ButtonRowBinding) this.getBinding()).labelText.setText(spannableString);
        }
    }

    @Override
    public final void loadData() {
        ((ButtonRowBinding) this.getBinding()).actionButton
            .setOnClickListener(new ScreenClickListener(this, 9));
    }
}

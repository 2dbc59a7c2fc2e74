/*
 * Non-cancelable survey dialog. When its views are set up, it stores the current time and a true
 * flag in two preferences, then fills in a title with one inserted phrase colored and a plain body
 * text. Its close icon and action button are wired to ChoiceButtonListener kinds 0 and 1, and kind
 * 1 runs onAction before dismissing. show logs an event after the base class shows the dialog.
 * PROPERTIES is built once in the static initializer.
 */
package app.dialog;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import androidx.core.content.ContextCompat;
import app.document2.BaseDialogFragment;
import app.prefs.flow.PreferenceRepository;
import app.reader.binding.SurveyBinding;
import views.ViewFinder;
import ads.nativead.SwitchSupplier;
import kotlin.reflect.KProperty;
import text.StringUtils;
import androidx.viewbinding.ViewBinding;
import analytics.EventLogger;
import kotlin.jvm.functions.Function0;
import references.FieldPropertyRef;

public final class SurveyFragment extends BaseDialogFragment<SurveyBinding> {

    public static final KProperty[] PROPERTIES;

    /**
     * Callback run by the action button's listener before dismissing; it defaults to a
     * SwitchSupplier and may be replaced by the caller.
     */
    public Function0 onAction = new SwitchSupplier(27);

    @Override
    public final boolean isCancelableDialog() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.bg, parent, false);

        // Check for presence of specific views
        int missingId = R.id.cl;
        // missingId is moved to each id before its lookup, so a failed lookup leaves it naming the
        // absent view. The close icon, the action button and the two text views go into the
        // binding, while the image view is only checked.
        AppCompatImageView closeIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.cl, view);
        if (closeIcon != null) {
            missingId = R.id.d4;
            AppCompatButton actionButton = (AppCompatButton) ViewFinder.findChildViewById(R.id.d4, view);
            if (actionButton != null) {
                missingId = R.id.id;
                if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.id, view)) != null) {
                    missingId = R.id.sk;
                    AppCompatTextView bodyText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.sk, view);
                    if (bodyText != null) {
                        missingId = R.id.t5;
                        AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.t5, view);
                        if (titleText != null) {
                            return new SurveyBinding((LinearLayout) view, closeIcon, actionButton, bodyText, titleText);
                        }
                    }
                }
            }
        }

        // Throw if a required view is missing
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(c_2.r("").concat(missingName));
    }

    @Override
    public final void setupViews() {
        // Save timestamp preference
        long currentTimestamp = System.currentTimeMillis();
        String prefKey1 = c_2.r("");
        // The preference has a 0L default and is overwritten with the time in milliseconds each
        // time setupViews runs.
        PreferenceRepository timestampPrefs = new PreferenceRepository(prefKey1, 0L);
        KProperty property1 = PROPERTIES[0];
        timestampPrefs.writeValue(currentTimestamp);

        // Save boolean preference
        String prefKey2 = c_2.r("");
        PreferenceRepository booleanPrefs = new PreferenceRepository(prefKey2, Boolean.FALSE);
        KProperty property2 = PROPERTIES[1];
        booleanPrefs.writeValue(Boolean.TRUE);

        // Extract text with color formatting
        String appName = getString(R.string.a7);
        // Both strings are formatted with appName, but only the title gets the colored span.
        String titlePattern = getString(R.string.l2, appName);
        String bodyText = getString(R.string.l1, appName);

        SpannableString titleSpannable = new SpannableString(titlePattern);
        int appNameStart = StringUtils.indexOf(titleSpannable, appName, 0, false, 6);

        // When appName is not found in the title, neither text view is set, so the body also keeps
        // its inflated text.
        if (appNameStart != -1) {
            // For example, if appName has length 6 and starts at 8, the title is colored from 8 up
            // to, but not including, 14.
            int appNameEnd = appNameStart + appName.length();
            ForegroundColorSpan spanStyle = new ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.qs)
            );
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so characters inserted at the span's
            // edges are not colored.
            titleSpannable.setSpan(spanStyle, appNameStart, appNameEnd, 33);

            // Set formatted texts to views
            ((SurveyBinding) this.getBinding()).titleText.setText(titleSpannable);
            ((SurveyBinding) this.getBinding()).bodyText.setText(bodyText);
        }
    }

    @Override
    public final void loadData() {
        // Kind 0 on the close icon only logs and dismisses; kind 1 on the action button also runs
        // onAction.
        SurveyBinding binding = (SurveyBinding) this.getBinding();
        binding.closeIcon.setOnClickListener(new ChoiceButtonListener(this, 0));

        binding = (SurveyBinding) this.getBinding();
        binding.actionButton.setOnClickListener(new ChoiceButtonListener(this, 1));
    }

    @Override
    public final void show(FragmentManager fragmentManager) {
        super.show(fragmentManager);
        String key = c_2.r("");
        EventLogger.logEvent(key, null, null, 14);
    }

    static {
        // The array is filled at indexes 0 and 1 and assigned to PROPERTIES once at class
        // initialization; setupViews indexes both entries directly, so the length must stay 2.
        KProperty[] properties = new KProperty[2];
        FieldPropertyRef firstProperty = new FieldPropertyRef(
            SurveyFragment.class,
            c_2.r(""),
            c_2.r("")
        );
        properties[0] = firstProperty;

        FieldPropertyRef secondProperty = new FieldPropertyRef(
            SurveyFragment.class,
            c_2.r(""),
            c_2.r("")
        );
        properties[1] = secondProperty;

        PROPERTIES = properties;
    }
}

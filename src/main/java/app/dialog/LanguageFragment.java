/*
 * Shows a language picker as a dialog. createBinding inflates the layout and checks that each
 * looked-up child exists. setupViews fills the language view with the list from
 * LocaleContextWrapper. loadData wires the button to a ScreenClickListener. The last two read
 * getBinding(), so they rely on the binding that createBinding returned.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.document2.BaseDialogFragment;
import ads.nativead.SwitchSupplier;
import app.locale.LocaleContextWrapper;
import app.reader.binding.ButtonLanguageLinearBinding;

import com.tallator.zone.R;
import com.tallator.zone.ui.language.view.LanguageView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LanguageFragment extends BaseDialogFragment<ButtonLanguageLinearBinding> {
    /**
     * Public and replaceable callback; it starts as a SwitchSupplier built with 29.
     */
    public Function0 defaultAction = new SwitchSupplier(29);
    public static final int DEFAULT_ID = 0;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.ba, container, false);
        // missingId is moved forward before each lookup, so when a lookup fails it names the view
        // that was absent.
        int missingId = R.id.cy;
        AppCompatButton button = (AppCompatButton) views.ViewFinder.findChildViewById(R.id.cy, view);
        if (button != null) {
            missingId = R.id.dz;
            // The ConstraintLayout and LinearLayout are only checked for presence; the binding
            // keeps just the root, the button and the language view.
            if ((ConstraintLayout) views.ViewFinder.findChildViewById(R.id.dz, view) != null) {
                missingId = R.id.kb;
                if ((LinearLayout) views.ViewFinder.findChildViewById(R.id.kb, view) != null) {
                    missingId = R.id.oo;
                    LanguageView languageView = (LanguageView) views.ViewFinder.findChildViewById(R.id.oo, view);
                    if (languageView != null) {
                        return new ButtonLanguageLinearBinding((LinearLayout) view, button, languageView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the exception message ends with the resource
        // name of that id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(com.bumptech.glide.c_2.r("")
                .concat(resourceName));
    }

    @Override
    public final void setupViews() {
        LanguageView languageView = getBinding().languageView;
        ArrayList languages = LocaleContextWrapper.getLanguages();
        languageView.setData(languages);
    }

    @Override
    public final void loadData() {
        // Index 11 selects which ScreenClickListener behaviour the button gets.
        getBinding().button.setOnClickListener(new ScreenClickListener(this, 11));
    }
}

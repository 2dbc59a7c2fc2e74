/*
 * Holds typed references to a ConstraintLayout root containing a button, a LanguageView and a
 * nested LottieFrameBinding. The constructor stores them unchanged, and getRoot returns the root.
 */
package app.reader.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tallator.zone.ui.language.view.LanguageView;

import androidx.viewbinding.ViewBinding;

public final class ButtonLanguageConstraintBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    /**
     * A nested binding; its own root comes from LottieFrameBinding.getRoot, not from this class's
     * root.
     */
    public final LottieFrameBinding contentBinding;
    public final LanguageView languageView;

    public ButtonLanguageConstraintBinding(
            ConstraintLayout root,
            AppCompatButton button,
            LottieFrameBinding contentBinding,
            LanguageView languageView
    ) {
        this.root = root;
        this.button = button;
        this.contentBinding = contentBinding;
        this.languageView = languageView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

/*
 * Holds typed references to a LinearLayout root with a button and a LanguageView. The constructor
 * only stores the views it receives, and getRoot returns the root.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.tallator.zone.ui.language.view.LanguageView;

import androidx.viewbinding.ViewBinding;

public final class ButtonLanguageLinearBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton button;
    public final LanguageView languageView;

    public ButtonLanguageLinearBinding(
            LinearLayout root,
            AppCompatButton button,
            LanguageView languageView
    ) {
        this.root = root;
        this.button = button;
        this.languageView = languageView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

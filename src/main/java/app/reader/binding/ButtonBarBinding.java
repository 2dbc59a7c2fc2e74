/*
 * Holds the root layout and the two buttons of a bar in public final fields, and getRoot hands the
 * root back to ViewBinding callers.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    // the same views under the names that callers read
    public final AppCompatButton firstButton, secondButton;

    public ButtonBarBinding(LinearLayout rootView, AppCompatButton primaryButton,
                            AppCompatButton secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        // firstButton and secondButton refer to the same objects as primaryButton and
        // secondaryButton, so a listener or state set through one name is seen through the other.
        this.firstButton = primaryButton;
        this.secondButton = secondaryButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

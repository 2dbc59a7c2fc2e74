/*
 * Keeps references to a row's root layout, its label and its action button. There is no inflate or
 * bind method, so whoever finds the views must pass them to the constructor.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatTextView labelText;

    public final AppCompatButton actionButton;

    /**
     * The button comes before the label here. Because AppCompatButton extends AppCompatTextView,
     * passing a button as labelText would still compile, so keep this order when calling.
     */
    public ButtonRowBinding(LinearLayout rootView, AppCompatButton actionButton,
                            AppCompatTextView labelText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.labelText = labelText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Groups the views of a small card: a title, a body, an action button and a close icon. Each field
 * is final and set once by the constructor, and getRoot returns the LinearLayout that holds them.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class SurveyBinding implements ViewBinding {
    /**
     * Unlike most bindings here, the root is a LinearLayout, but getRoot still returns it as a
     * plain View.
     */
    public final LinearLayout root;
    public final AppCompatImageView closeIcon;
    public final AppCompatButton actionButton;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView titleText;

    public SurveyBinding(
            LinearLayout root,
            AppCompatImageView closeIcon,
            AppCompatButton actionButton,
            AppCompatTextView bodyText,
            AppCompatTextView titleText
    ) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.actionButton = actionButton;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

/*
 * Holds typed references to the views of a ConstraintLayout-rooted layout with a button and an
 * edit text. The toolbar area is a nested EditorPanelBinding rather than a plain view. The
 * constructor only stores what it receives, and getRoot returns the root.
 */
package app.reader.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonEditConstraintBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final AppCompatEditText editText;
    /**
     * A nested binding, so its own views are reached through toolbarContent rather than directly
     * from this class.
     */
    public final EditorPanelBinding toolbarContent;

    public ButtonEditConstraintBinding(
            ConstraintLayout root,
            AppCompatButton button,
            AppCompatEditText editText,
            EditorPanelBinding toolbarContent
    ) {
        this.root = root;
        this.button = button;
        this.editText = editText;
        this.toolbarContent = toolbarContent;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

/*
 * Groups the views of a status layout: an icon, a message, an action button and a nested
 * editor-panel binding. The constructor takes each view once, and getRoot returns the
 * ConstraintLayout that holds them all.
 */
package app.reader.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class StatusBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton actionButton;
    public final AppCompatImageView icon;
    /**
     * This field is a nested binding, not a view, so callers reach its views one level deeper
     * through its own fields.
     */
    public final EditorPanelBinding editorPanel;
    public final AppCompatTextView messageText;

    public StatusBinding(
            ConstraintLayout root,
            AppCompatButton actionButton,
            AppCompatImageView icon,
            EditorPanelBinding editorPanel,
            AppCompatTextView messageText
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.icon = icon;
        this.editorPanel = editorPanel;
        this.messageText = messageText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

/*
 * Holds typed references to an editing screen: a ConstraintLayout root, an EditToolBar, an icon, a
 * title, side panels and two nested bindings. The nested ones are a ScrollBarBinding and an
 * EditorPanelBinding. Second field names point at four of these same objects, so callers can use
 * either name.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tallator.zone.views.bar.edit.EditToolBar;

import androidx.viewbinding.ViewBinding;

public final class EditToolBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditToolBar editToolBar;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView icon;
    public final LinearLayout panelLayout;
    public final ScrollBarBinding panelContent;
    public final EditorPanelBinding toolContent;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final AppCompatTextView titleText;

    // the same views under the names that callers read
    public final ConstraintLayout main, content;
    /**
     * Holds the same object as toolContent; it is not a separate panel.
     */
    public final EditorPanelBinding panel;
    /**
     * Holds the same object as panelContent.
     */
    public final ScrollBarBinding scrollBarLayout;

    public EditToolBarBinding(
            ConstraintLayout root,
            EditToolBar editToolBar,
            ConstraintLayout contentLayout,
            AppCompatImageView icon,
            LinearLayout panelLayout,
            ScrollBarBinding panelContent,
            EditorPanelBinding toolContent,
            LinearLayout leftPanel,
            LinearLayout rightPanel,
            AppCompatTextView titleText
    ) {
        this.root = root;
        this.editToolBar = editToolBar;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.panelLayout = panelLayout;
        this.panelContent = panelContent;
        this.toolContent = toolContent;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        // These aliases hold the same references as the primary fields, so a view change made
        // through one name is seen through the other. Both fields must keep being set from the
        // same constructor argument.
        this.main = root;
        this.content = contentLayout;
        this.panel = toolContent;
        this.scrollBarLayout = panelContent;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

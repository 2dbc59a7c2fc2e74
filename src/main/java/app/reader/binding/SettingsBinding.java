/*
 * Holds a settings screen's views: a list, a header that is itself an EditorPanelBinding, and a
 * footer text, under a ConstraintLayout root.
 */
package app.reader.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final EditorPanelBinding headerContent;
    public final AppCompatTextView footerText;

    public SettingsBinding(
            ConstraintLayout root,
            RecyclerView recyclerView,
            EditorPanelBinding headerContent,
            AppCompatTextView footerText
    ) {
        // Every field has its own type, so the compiler catches misplaced arguments; references
        // are stored as given.
        this.root = root;
        this.recyclerView = recyclerView;
        this.headerContent = headerContent;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        // Returns the same root on every call.
        return root;
    }
}

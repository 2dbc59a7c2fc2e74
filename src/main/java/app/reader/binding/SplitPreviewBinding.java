/*
 * Groups the views of a preview layout: a button, a list and a nested editor-panel binding, each
 * reached through its own field. Two alias fields point at the same objects, so a change made
 * through either name shows through the other.
 */
package app.reader.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SplitPreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final RecyclerView recyclerView;
    public final EditorPanelBinding editorPanel;

    // the same views under the names that callers read
    public final AppCompatButton confirmButton;
    public final EditorPanelBinding toolbar;

    public SplitPreviewBinding(
            ConstraintLayout root,
            AppCompatButton button,
            RecyclerView recyclerView,
            EditorPanelBinding editorPanel
    ) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
        this.editorPanel = editorPanel;
        // Each alias is assigned from the constructor argument, so confirmButton == button and
        // toolbar == editorPanel always hold, and both are final.
        this.confirmButton = button;
        this.toolbar = editorPanel;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

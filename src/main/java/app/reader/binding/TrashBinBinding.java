/*
 * Groups the trash-bin screen's views: a hint text, a layout for actions and three nested bindings
 * (a card container, a list-with-progress container and an editor panel). Callers reach nested
 * views in two steps, through the nested binding's own fields. Three alias fields repeat the
 * nested bindings under other names and hold the same objects.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TrashBinBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * TrashBinLambda passes this layout to AdManager.showAd as the container for the ad.
     */
    public final LinearLayout actionsLayout;
    public final CardContainerBinding cardContainer;
    public final RecyclerProgressBinding progressContainer;
    public final EditorPanelBinding editorPanel;
    public final AppCompatTextView hintView;

    // the same views under the names that other callers read
    public final EditorPanelBinding toolbar;
    public final CardContainerBinding bottomBar;
    public final RecyclerProgressBinding contentLayout;

    public TrashBinBinding(
            ConstraintLayout root,
            LinearLayout actionsLayout,
            CardContainerBinding cardContainer,
            RecyclerProgressBinding progressContainer,
            EditorPanelBinding editorPanel,
            AppCompatTextView hintView
    ) {
        this.root = root;
        this.actionsLayout = actionsLayout;
        this.cardContainer = cardContainer;
        this.progressContainer = progressContainer;
        this.editorPanel = editorPanel;
        this.hintView = hintView;
        // Each alias is assigned from its constructor argument, so toolbar, bottomBar and
        // contentLayout are the same instances as editorPanel, cardContainer and
        // progressContainer.
        this.toolbar = editorPanel;
        this.bottomBar = cardContainer;
        this.contentLayout = progressContainer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

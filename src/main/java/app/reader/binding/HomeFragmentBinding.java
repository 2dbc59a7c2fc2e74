/*
 * Holds the home screen's views: two lists and a toolbar that is itself an EditorPanelBinding, all
 * under a ConstraintLayout root.
 */
package app.reader.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class HomeFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recentList;
    public final RecyclerView starredList;
    public final EditorPanelBinding toolbar;

    public HomeFragmentBinding(
            ConstraintLayout root,
            RecyclerView recentList,
            RecyclerView starredList,
            EditorPanelBinding toolbar
    ) {
        this.root = root;
        // Both lists are RecyclerViews passed by position, so swapped arguments compile and
        // display each other's content.
        this.recentList = recentList;
        this.starredList = starredList;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        // Returns the same root on every call.
        return root;
    }
}

/*
 * Holds a search screen's views: a nested InputRowBinding search bar, a results list, and an
 * empty-state image and text, under a ConstraintLayout root.
 */
package app.reader.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView emptyImage;
    public final InputRowBinding searchBar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyText;

    public SearchBinding(
            ConstraintLayout root,
            AppCompatImageView emptyImage,
            InputRowBinding searchBar,
            RecyclerView recyclerView,
            AppCompatTextView emptyText
    ) {
        // Every view has a different type, so the compiler catches misplaced arguments; references
        // are stored without checks.
        this.root = root;
        this.emptyImage = emptyImage;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    public final View getRoot() {
        // Returns the same root on every call.
        return root;
    }
}

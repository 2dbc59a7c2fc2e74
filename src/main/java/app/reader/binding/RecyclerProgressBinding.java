/*
 * Binds a list screen: a ConstraintLayout root with a header, a progress bar and a RecyclerView.
 * bind resolves these children by id and wraps the header with SearchBarBinding.bind. The first
 * missing child ends in a NullPointerException naming it. emptyState is headerContent and
 * loadingView is progressBar.
 */
package app.reader.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class RecyclerProgressBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SearchBarBinding headerContent;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    // the same views under the names that callers read
    public final SearchBarBinding emptyState;
    public final ProgressBar loadingView;

    public RecyclerProgressBinding(
            ConstraintLayout root,
            SearchBarBinding headerContent,
            ProgressBar progressBar,
            RecyclerView recyclerView
    ) {
        this.root = root;
        this.headerContent = headerContent;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyState = headerContent;
        this.loadingView = progressBar;
    }

    /**
     * The passed view must be the ConstraintLayout root; children are checked in the order jv, nv,
     * om.
     */
    public static RecyclerProgressBinding bind(View view) {
        int id = R.id.jv;
        View headerView = ViewFinder.findById(R.id.jv, view);

        if (headerView != null) {
            // Binding the header first means a failure inside SearchBarBinding.bind is raised
            // before the progress bar or list is checked.
            SearchBarBinding headerContent = SearchBarBinding.bind(headerView);
            id = R.id.nv;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findById(R.id.nv, view);

            if (progressBar != null) {
                id = R.id.om;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findById(R.id.om, view);

                if (recyclerView != null) {
                    // Reached only when all three lookups succeed.
                    return new RecyclerProgressBinding((ConstraintLayout) view, headerContent, progressBar, recyclerView);
                }
            }
        }

        // id still holds the child that was being looked up when a null was returned.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(c_2.r("").concat(missingId));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

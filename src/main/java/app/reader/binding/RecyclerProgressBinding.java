package app.reader.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import viewbinding.ViewBinding;
import views.ViewFinder;

public final class RecyclerProgressBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SearchBarBinding headerContent;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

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
    }

    public static RecyclerProgressBinding bind(View view) {
        int id = R.ViewIds.jv;
        View headerView = ViewFinder.findById(R.ViewIds.jv, view);

        if (headerView != null) {
            SearchBarBinding headerContent = SearchBarBinding.bind(headerView);
            id = R.ViewIds.nv;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findById(R.ViewIds.nv, view);

            if (progressBar != null) {
                id = R.ViewIds.om;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findById(R.ViewIds.om, view);

                if (recyclerView != null) {
                    return new RecyclerProgressBinding((ConstraintLayout) view, headerContent, progressBar, recyclerView);
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(c_2.r("").concat(missingId));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

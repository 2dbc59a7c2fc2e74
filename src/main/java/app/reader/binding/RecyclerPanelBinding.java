/*
 * Builds a panel layout that holds a button, a header, a RecyclerView and a footer row. inflate
 * creates the view with no parent, then resolves the children in a fixed order. The header view is
 * wrapped by SearchBarBinding.bind. The footer's three children are looked up inside the footer
 * itself and wrapped in an InputRowBinding. Any missing child ends in a NullPointerException
 * naming its id. actionButton and mergeButton are both the single button, emptyState is
 * headerContent, and header is footerContent.
 */
package app.reader.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class RecyclerPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final SearchBarBinding headerContent;
    public final RecyclerView recyclerView;
    public final InputRowBinding footerContent;

    // the same views under the names that callers read
    public final AppCompatButton actionButton, mergeButton;
    public final SearchBarBinding emptyState;
    public final InputRowBinding header;

    public RecyclerPanelBinding(
            ConstraintLayout root,
            AppCompatButton button,
            SearchBarBinding headerContent,
            RecyclerView recyclerView,
            InputRowBinding footerContent
    ) {
        this.root = root;
        this.button = button;
        this.headerContent = headerContent;
        this.recyclerView = recyclerView;
        this.footerContent = footerContent;
        // Both names get the one button; there is no second button in this binding.
        this.actionButton = this.mergeButton = button;
        this.emptyState = headerContent;
        this.header = footerContent;
    }

    /**
     * The returned root has no parent; the caller attaches it.
     */
    public static RecyclerPanelBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.a9, null, false);
        // id tracks the outer lookup in the order cv, jv, on, rn, so the message below names the
        // first missing outer child.
        int id = R.id.cv;
        AppCompatButton button = (AppCompatButton) ViewFinder.findById(R.id.cv, view);

        if (button != null) {
            id = R.id.jv;
            View headerView = ViewFinder.findById(R.id.jv, view);

            if (headerView != null) {
                // The header is bound before the remaining lookups, so a failure inside
                // SearchBarBinding.bind surfaces before the RecyclerView is checked.
                SearchBarBinding headerContent = SearchBarBinding.bind(headerView);
                id = R.id.on;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findById(R.id.on, view);

                if (recyclerView != null) {
                    id = R.id.rn;
                    View footerView = ViewFinder.findById(R.id.rn, view);

                    if (footerView != null) {
                        // Id of the footer child being looked up, reported if it is missing
                        int footerId = R.id.ig;
                        // Footer children are searched from footerView, not from the panel root.
                        AppCompatImageView iconView = (AppCompatImageView) ViewFinder.findById(R.id.ig, footerView);
                        if (iconView != null) {
                            footerId = R.id.sv;
                            AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findById(R.id.sv, footerView);
                            if (titleView != null) {
                                footerId = R.id.t5;
                                AppCompatTextView subtitleView = (AppCompatTextView) ViewFinder.findById(R.id.t5, footerView);
                                if (subtitleView != null) {
                                    // The footer view must be a ConstraintLayout for this cast.
                                    // The last argument, 2, is passed through to InputRowBinding
                                    // unchanged.
                                    InputRowBinding footerContent = new InputRowBinding(
                                            (ConstraintLayout) footerView,
                                            iconView,
                                            titleView,
                                            subtitleView,
                                            2
                                    );
                                    return new RecyclerPanelBinding((ConstraintLayout) view, button, headerContent, recyclerView, footerContent);
                                }
                            }
                        }
                        // Footer failures use footerId, in the order ig, sv, t5, so the message
                        // names the missing footer child rather than the footer itself.
                        String footerName = footerView.getResources().getResourceName(footerId);
                        throw new NullPointerException(c_2.r("").concat(footerName));
                    }
                }
            }
        }
        // Reached only when one of the four outer lookups returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(c_2.r("").concat(missingId));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

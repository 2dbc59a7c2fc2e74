/*
 * Inflates the dialog layout and checks its children one at a time in a fixed order. The search
 * section is bound inline through SearchBarBinding's three-argument constructor. The root must be
 * a LinearLayout and the search view a ConstraintLayout, because both are cast. The first missing
 * view ends the walk with a NullPointerException that names its resource. Callers get the search
 * section and title under two names each.
 */
package app.reader.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class DialogBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final SearchBarBinding searchSection;

    public final AppCompatTextView titleLabel;

    public final AppCompatButton confirmButton;

    public final AppCompatButton cancelButton;

    // the same views under the names that callers read (titleText is the error line)
    public final SearchBarBinding searchBar;
    public final AppCompatTextView titleText;

    public DialogBinding(LinearLayout rootView, AppCompatButton confirmButton,
                         AppCompatButton cancelButton, SearchBarBinding searchSection,
                         AppCompatTextView titleLabel) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.searchSection = searchSection;
        this.titleLabel = titleLabel;
        this.searchBar = searchSection;
        this.titleText = titleLabel;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * parent is used only for layout parameters, since the inflated tree is not attached to it.
     * The caller must add getRoot to a container itself.
     */
    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.bd, parent, false);
        // id tracks the top-level lookup in progress. If, for example, the cancel button is
        // absent, id is the cancel id when control reaches the shared throw.
        int id = R.id.cw;
        AppCompatButton confirm = ViewFinder.findChildView(R.id.cw, root);
        // The label lets the title failure jump straight to the shared throw below without passing
        // the search-bar throw.
        lookup:
        if (confirm != null) {
            id = R.id.cy;
            AppCompatButton cancel = ViewFinder.findChildView(R.id.cy, root);
            if (cancel != null) {
                id = R.id.ds;
                // These two children must be present before the walk continues, but no reference
                // to them is kept in the binding.
                if (ViewFinder.findChildView(R.id.ds, root) != null) {
                    id = R.id.dz;
                    if (ViewFinder.findChildView(R.id.dz, root) != null) {
                        id = R.id.jz;
                        View searchView = ViewFinder.findChildView(R.id.jz, root);
                        if (searchView != null) {
                            // searchId is tracked separately because these two lookups search
                            // inside the search view rather than the root.
                            int searchId = R.id.gb;
                            AppCompatEditText input = ViewFinder.findChildView(R.id.gb, searchView);
                            if (input != null) {
                                searchId = R.id.i2;
                                AppCompatImageView icon = ViewFinder.findChildView(R.id.i2, searchView);
                                if (icon != null) {
                                    // This constructor fixes the nested binding's variant at 3 and
                                    // requires the input to be an AppCompatEditText.
                                    SearchBarBinding bar = new SearchBarBinding((ConstraintLayout) searchView, input, icon);
                                    // Unlike the earlier steps, the title id is assigned only
                                    // after its lookup fails, just before breaking out.
                                    AppCompatTextView title = ViewFinder.findChildView(R.id.t3, root);
                                    if (title != null) {
                                        return new DialogBinding((LinearLayout) root, confirm, cancel, bar, title);
                                    }
                                    // Setting id here makes the shared throw report the title view
                                    // rather than the search view id left from the previous step.
                                    id = R.id.t3;
                                    break lookup;
                                }
                            }
                            // A view inside the search bar is missing; report it against the search bar.
                            String missingSearchId = searchView.getResources().getResourceName(searchId);
                            throw new NullPointerException(c_2.r("").concat(missingSearchId));
                        }
                    }
                }
            }
        }
        // This is reached from any failed top-level lookup and from the title failure through the
        // break.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(c_2.r("").concat(missingId));
    }
}

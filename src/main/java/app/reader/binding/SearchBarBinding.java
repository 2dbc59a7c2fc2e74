/*
 * Holds a search bar's root, its text view and its icon, each also reachable under several alias
 * names. The three-argument constructor takes an editable input and fixes the variant at 3. The
 * four-argument one takes any text view and a caller-chosen variant. bind uses the four-argument
 * form with variant 2 after finding the icon first and then the text. The first missing child
 * stops bind with a NullPointerException naming its resource.
 */
package app.reader.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class SearchBarBinding implements ViewBinding {
    // Tag of the layout this binding was built for; all variants share the same root.
    public final int variant;

    public final ConstraintLayout rootView;

    /**
     * Typed as TextView so one field can hold the editable input from one constructor or the plain
     * text view from the other. Callers that need editing must cast.
     */
    public final TextView searchInput;

    public final AppCompatImageView searchIcon;

    // the same views under the names that callers read
    public final ConstraintLayout container, emptyView, emptyRoot;
    public final TextView searchField, editText, input;
    public final AppCompatImageView clearButton;

    /**
     * This is the form used when the input is an edit text. The variant cannot be chosen here.
     */
    public SearchBarBinding(ConstraintLayout rootView, AppCompatEditText searchInput,
                            AppCompatImageView searchIcon) {
        variant = 3;
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.container = this.emptyView = this.emptyRoot = rootView;
        this.searchField = this.editText = this.input = searchInput;
        this.clearButton = searchIcon;
    }

    /**
     * The icon comes before the text here, the reverse of the other constructor. The different
     * parameter types keep the two overloads distinct.
     */
    public SearchBarBinding(ConstraintLayout rootView, AppCompatImageView searchIcon,
                            AppCompatTextView searchInput, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.container = this.emptyView = this.emptyRoot = rootView;
        this.searchField = this.editText = this.input = searchInput;
        this.clearButton = searchIcon;
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        ConstraintLayout rootView = this.rootView;
        switch (variant) {
            default:
                return rootView;
        }
    }

    /**
     * view must be a ConstraintLayout because of the cast below. The icon is looked up first, so
     * if both children are missing, the error names the icon.
     */
    public static SearchBarBinding bind(View view) {
        int id = R.id.i_;
        AppCompatImageView searchIcon = ViewFinder.findChildView(R.id.i_, view);
        if (searchIcon != null) {
            id = R.id.s_;
            AppCompatTextView searchInput = ViewFinder.findChildView(R.id.s_, view);
            if (searchInput != null) {
                // The tag 2 marks a binding that came from bind, as opposed to 3 from the
                // three-argument constructor.
                return new SearchBarBinding((ConstraintLayout) view, searchIcon, searchInput, 2);
            }
        }
        // id names whichever lookup failed last: the icon if the first lookup failed, otherwise
        // the text view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(c_2.r("").concat(missingId));
    }
}

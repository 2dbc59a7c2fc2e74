/*
 * Binds an already inflated card layout. bind casts the given view to CardView, then looks up two
 * LinearLayout children in a fixed order. If both are found, it builds the binding with variant 1.
 * If one is missing, it stops at the first failure and throws a NullPointerException naming that
 * child's resource. All the alias fields are filled from the same three views, so every name
 * reaches one of them.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class CardContainerBinding implements ViewBinding {
    // Tag of the layout this binding was built for; all variants share the same root.
    public final int variant;

    public final CardView rootView;

    public final CardView cardView;

    public final LinearLayout body;

    public final LinearLayout editGroup;

    // the same views under the names that callers read
    public final CardView content, actionLayout, primaryCard;
    public final LinearLayout leftPanel, rightPanel;
    // the whole bar, dimmed while no item is selected
    public final CardView actionButton;

    public CardContainerBinding(CardView rootView, CardView cardView, LinearLayout body,
                                LinearLayout editGroup, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.cardView = cardView;
        this.body = body;
        this.editGroup = editGroup;
        // Three alias names and actionButton below all point at the root card. rootView and
        // cardView are also the same object when the binding comes from bind.
        this.content = this.actionLayout = this.primaryCard = rootView;
        this.leftPanel = body;
        this.rightPanel = editGroup;
        this.actionButton = rootView;
    }

    @Override
    public final View getRoot() {
        // The switch has no case besides default, so the stored variant never changes which view
        // is returned.
        int variant = this.variant;
        CardView rootView = this.rootView;
        switch (variant) {
            default:
                return rootView;
        }
    }

    public static CardContainerBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not a CardView fails with
        // ClassCastException rather than the missing-view error.
        CardView card = (CardView) view;
        // id always holds the lookup currently being tried. When a lookup fails, the throw below
        // names that child, for example the second id if only the first was found.
        int id = R.id.kc;
        LinearLayout body = ViewFinder.findChildView(R.id.kc, view);
        if (body != null) {
            id = R.id.kd;
            LinearLayout editGroup = ViewFinder.findChildView(R.id.kd, view);
            if (editGroup != null) {
                return new CardContainerBinding(card, card, body, editGroup, 1);
            }
        }
        // getResourceName resolves the integer id to its resource name, so the message identifies
        // the missing child by name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(c_2.r("").concat(missingId));
    }
}

/*
 * Holds a constraint-layout row with an input, an icon and a divider, under primary names and
 * several alias names. The first constructor requires an AppCompatEditText input and an
 * AppCompatImageView divider and fixes the variant at 1. The second accepts plain Views and takes
 * the variant from its caller. Both constructors fill every alias from the same three views, so
 * the aliases behave the same whichever constructor is used.
 */
package app.reader.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class InputRowBinding implements ViewBinding {
    // Tag of the layout this binding was built for; all variants share the same root.
    public final int variant;

    public final ConstraintLayout rootView;

    /**
     * This field is typed as View so the second constructor can store any view here. Code that
     * needs text methods must cast it.
     */
    public final View inputField;

    public final AppCompatImageView iconView;

    public final View dividerView;

    // the same views under the names that callers read
    public final ConstraintLayout rootLayout;
    /**
     * The icon alias names refer to iconView. The two View lines below refer to dividerView and
     * inputField, in that order.
     */
    public final AppCompatImageView startIcon, investorsContactHeader;
    public final View dividerTop, endAction;
    public final View titleText, sliderResetCta;

    public InputRowBinding(ConstraintLayout rootView, AppCompatEditText inputField,
                           AppCompatImageView iconView, AppCompatImageView dividerView) {
        // The variant is fixed at 1 here and is not a parameter, so this constructor cannot tag a
        // row with any other value.
        variant = 1;
        this.rootView = rootView;
        this.inputField = inputField;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.rootLayout = rootView;
        this.startIcon = this.investorsContactHeader = iconView;
        this.dividerTop = this.endAction = dividerView;
        this.titleText = this.sliderResetCta = inputField;
    }

    /**
     * The parameter order differs from the first constructor: icon, divider, input, then variant.
     * The last three share the View type, so a misordered call still compiles.
     */
    public InputRowBinding(ConstraintLayout rootView, AppCompatImageView iconView,
                           View dividerView, View inputField, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.inputField = inputField;
        this.rootLayout = rootView;
        this.startIcon = this.investorsContactHeader = iconView;
        this.dividerTop = this.endAction = dividerView;
        this.titleText = this.sliderResetCta = inputField;
    }

    /**
     * This returns the root with its ConstraintLayout type. getRoot returns the same object typed
     * as View.
     */
    public final ConstraintLayout getLayout() {
        return rootView;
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
}

/*
 * Groups the views of a viewer's top bar: a title, leading and trailing icons, a search bar with
 * an input, a row of action icons, an edit-actions layout and a button. Twelve views come in
 * through the constructor, and thirteen alias fields then point at the same objects under other
 * names, several of them shared. The aliases are references rather than copies, so a change made
 * through any name shows through all the others.
 */
package app.reader.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewerToolsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton actionButton;
    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView trailingIcon;
    public final ConstraintLayout searchBar;
    public final ConstraintLayout editActionsLayout;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView sideActionIcon;
    public final AppCompatImageView mainActionIcon;
    public final AppCompatImageView extraActionIcon;
    public final AppCompatImageView menuActionIcon;
    public final AppCompatImageView searchActionIcon;
    public final AppCompatTextView titleText;

    // the same views under the names that other callers read
    public final ConstraintLayout searchGroup;
    /**
     * titleGroup and editButton are both mainActionIcon, and actionGroup and moreButton are both
     * menuActionIcon. Setting a click listener through one name therefore replaces the listener
     * seen through the other.
     */
    public final AppCompatImageView titleGroup;
    public final AppCompatImageView actionGroup;
    /**
     * panelContent and inputView are both searchInput, so reading text through either gives the
     * same value.
     */
    public final AppCompatEditText panelContent;
    public final AppCompatEditText inputView;
    public final AppCompatImageView submitButton;
    public final AppCompatImageView primaryButton;
    public final AppCompatImageView secondaryButton;
    public final AppCompatImageView searchButton;
    public final AppCompatImageView editButton;
    public final AppCompatImageView moreButton;
    public final ConstraintLayout closeEditButton;
    public final AppCompatButton shareButton;

    public ViewerToolsBinding(
            ConstraintLayout root,
            AppCompatButton actionButton,
            AppCompatImageView leadingIcon,
            AppCompatImageView trailingIcon,
            ConstraintLayout searchBar,
            ConstraintLayout editActionsLayout,
            AppCompatEditText searchInput,
            AppCompatImageView sideActionIcon,
            AppCompatImageView mainActionIcon,
            AppCompatImageView extraActionIcon,
            AppCompatImageView menuActionIcon,
            AppCompatImageView searchActionIcon,
            AppCompatTextView titleText
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.searchBar = searchBar;
        this.editActionsLayout = editActionsLayout;
        this.searchInput = searchInput;
        this.sideActionIcon = sideActionIcon;
        this.mainActionIcon = mainActionIcon;
        this.extraActionIcon = extraActionIcon;
        this.menuActionIcon = menuActionIcon;
        this.searchActionIcon = searchActionIcon;
        this.titleText = titleText;
        this.searchGroup = searchBar;
        this.titleGroup = mainActionIcon;
        this.actionGroup = menuActionIcon;
        this.panelContent = searchInput;
        this.inputView = searchInput;
        // submitButton maps to searchActionIcon and searchButton maps to extraActionIcon, not the
        // other way round; go by this mapping when changing either.
        this.submitButton = searchActionIcon;
        // primaryButton is the trailing icon and secondaryButton is the leading one.
        this.primaryButton = trailingIcon;
        this.secondaryButton = leadingIcon;
        this.searchButton = extraActionIcon;
        this.editButton = mainActionIcon;
        this.moreButton = menuActionIcon;
        // closeEditButton is the whole editActionsLayout, a ConstraintLayout, so a click listener
        // set through it covers the layout's entire area.
        this.closeEditButton = editActionsLayout;
        // shareButton is the same AppCompatButton as actionButton.
        this.shareButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

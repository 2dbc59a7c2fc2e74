/*
 * Holds a detail layout with one action button and five text views, and shows the LinearLayout
 * root.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class DetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton actionButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView startView;
    public final AppCompatTextView durationView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView endView;

    public DetailBinding(
            LinearLayout root,
            AppCompatButton actionButton,
            AppCompatTextView titleView,
            AppCompatTextView startView,
            AppCompatTextView durationView,
            AppCompatTextView subtitleView,
            AppCompatTextView endView
    ) {
        this.root = root;
        this.actionButton = actionButton;
        // All five text views share a type and are passed by position, so the caller must follow
        // the order title, start, duration, subtitle, end, or text lands in the wrong view with no
        // error.
        this.titleView = titleView;
        this.startView = startView;
        this.durationView = durationView;
        this.subtitleView = subtitleView;
        this.endView = endView;
    }

    @Override
    public final View getRoot() {
        // Returns the same root on every call.
        return root;
    }
}

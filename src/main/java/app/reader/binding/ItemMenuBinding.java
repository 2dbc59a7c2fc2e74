/*
 * Holds a menu layout with one icon and six ConstraintLayouts under a LinearLayout root.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemMenuBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView icon;
    public final ConstraintLayout layout;
    public final ConstraintLayout layout3;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout4;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout5;

    public ItemMenuBinding(
            LinearLayout root,
            AppCompatImageView icon,
            ConstraintLayout layout,
            ConstraintLayout layout3,
            ConstraintLayout layout1,
            ConstraintLayout layout4,
            ConstraintLayout layout2,
            ConstraintLayout layout5
    ) {
        this.root = root;
        this.icon = icon;
        // The layouts are passed in the order layout, layout3, layout1, layout4, layout2, layout5,
        // not in numeric order. All share one type, so a call written in numeric order compiles
        // but assigns them wrongly.
        this.layout = layout;
        this.layout3 = layout3;
        this.layout1 = layout1;
        this.layout4 = layout4;
        this.layout2 = layout2;
        this.layout5 = layout5;
    }

    @Override
    public final View getRoot() {
        // Returns the same root on every call.
        return root;
    }
}

/*
 * Holds a panel of ten constraint-layout lines, three text views, three icons and a bottom
 * section, all given to the constructor and stored as is. Nothing here looks up or checks views,
 * so the caller supplies the order and types. getRoot returns the outer LinearLayout.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PanelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout bottomSection;
    public final AppCompatTextView caption;
    /**
     * The ten line fields share one type and are filled strictly by constructor position.
     */
    public final ConstraintLayout lineOne;
    public final ConstraintLayout lineTwo;
    public final ConstraintLayout lineThree;
    public final ConstraintLayout lineFour;
    public final ConstraintLayout lineFive;
    public final ConstraintLayout lineSix;
    public final ConstraintLayout lineSeven;
    public final ConstraintLayout lineEight;
    public final ConstraintLayout lineNine;
    public final ConstraintLayout lineTen;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;
    /**
     * The three icons are declared after the text views, but in the constructor bookmarkIcon comes
     * second and the other two come after the ten lines.
     */
    public final AppCompatImageView bookmarkIcon;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView textFieldIcon;

    /**
     * The order is the root, the bookmark icon, the ten lines, the close and text-field icons, the
     * bottom section, then caption, subtitle and title. Adjacent parameters of the same type can
     * be swapped without a compile error.
     */
    public PanelBinding(LinearLayout rootView, AppCompatImageView bookmarkIcon, ConstraintLayout lineOne,
            ConstraintLayout lineTwo, ConstraintLayout lineThree, ConstraintLayout lineFour, ConstraintLayout lineFive,
            ConstraintLayout lineSix, ConstraintLayout lineSeven, ConstraintLayout lineEight, ConstraintLayout lineNine,
            ConstraintLayout lineTen, AppCompatImageView closeIcon, AppCompatImageView textFieldIcon,
            LinearLayout bottomSection, AppCompatTextView caption, AppCompatTextView subtitle,
            AppCompatTextView title) {
        this.rootView = rootView;
        this.bookmarkIcon = bookmarkIcon;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.lineThree = lineThree;
        this.lineFour = lineFour;
        this.lineFive = lineFive;
        this.lineSix = lineSix;
        this.lineSeven = lineSeven;
        this.lineEight = lineEight;
        this.lineNine = lineNine;
        this.lineTen = lineTen;
        this.closeIcon = closeIcon;
        this.textFieldIcon = textFieldIcon;
        this.bottomSection = bottomSection;
        this.caption = caption;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Returns the outer layout passed first to the constructor.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}

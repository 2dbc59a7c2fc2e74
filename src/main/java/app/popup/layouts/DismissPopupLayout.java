/*
 * Supplies one popup view through the q3.b_2 contract. a inflates the layout and wires its button,
 * and the remaining methods return fixed numbers. The button listener is built from this instance,
 * which carries the dismissAction given at construction.
 */
package app.popup.layouts;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.tallator.zone.R;

import oh.d_2;

import q3.b_2;

import kotlin.jvm.functions.Function0;
import app.dialog.ScreenClickListener;

public final class DismissPopupLayout implements b_2 {
    public final Function0 dismissAction;

    public DismissPopupLayout(Function0 action) {
        this.dismissAction = action;
    }

    @Override // q3.b_2
    public final View a(LayoutInflater layoutInflater) {
        d_2.r(layoutInflater);
        View viewInflate = layoutInflater.inflate(R.layout.cl, null);
        d_2.r(viewInflate);
        AppCompatButton appCompatButton = (AppCompatButton) viewInflate.findViewById(R.id.ck);
        // If the layout lacks the button, the view is returned with no click handling.
        if (appCompatButton != null) {
            appCompatButton.setOnClickListener(new ScreenClickListener(this, 15));
        }
        return viewInflate;
    }

    @Override // q3.b_2
    public final int b() {
        // These are fixed values, unlike MessagePopupLayout and SimplePopupLayout, which switch b
        // on layout direction.
        return 16;
    }

    @Override // q3.b_2
    public final int c() {
        return 0;
    }

    @Override // q3.b_2
    public final int d() {
        return 0;
    }

    @Override // q3.b_2
    public final int getAnchor() {
        return 5;
    }
}

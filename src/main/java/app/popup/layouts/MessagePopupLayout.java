/*
 * Builds a popup view that shows a given message with a single button, and reports placement
 * numbers through the q3.b_2 contract. a inflates the layout and puts the message into its text
 * view. It then attaches a listener built from this instance and the code 16, so the stored action
 * travels with it. b reads the application's current layout direction on each call, while c, d and
 * getAnchor return constants.
 */
package app.popup.layouts;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import appcontext.AppContext;

import com.tallator.zone.R;
import com.tallator.zone.core.ZoneApp;

import oh.d_2;

import q3.b_2;

import kotlin.jvm.functions.Function0;
import app.dialog.ScreenClickListener;

public final class MessagePopupLayout implements b_2 {
    public final Function0 action;
    public final String message;

    public MessagePopupLayout(String str, Function0 action) {
        this.message = str;
        this.action = action;
    }

    @Override // q3.b_2
    public final View a(LayoutInflater layoutInflater) {
        d_2.r(layoutInflater);
        View viewInflate = layoutInflater.inflate(R.layout.cm, null);
        d_2.r(viewInflate);
        AppCompatTextView appCompatTextView = (AppCompatTextView) viewInflate.findViewById(R.id.t5);
        // A missing text view or button is skipped, and the rest of the view still works.
        if (appCompatTextView != null) {
            appCompatTextView.setText(this.message);
        }
        AppCompatButton appCompatButton = (AppCompatButton) viewInflate.findViewById(R.id.cy);
        if (appCompatButton != null) {
            appCompatButton.setOnClickListener(new ScreenClickListener(this, 16));
        }
        return viewInflate;
    }

    @Override // q3.b_2
    public final int b() {
        ZoneApp.contextHolder.getClass();
        // The direction comes from the application context, not from the inflater's context, so it
        // follows the app-wide configuration.
        Resources resources = AppContext.get().getResources();
        // layout direction 1 means right-to-left
        boolean isRtl = false;
        // With no resources or no configuration, the layout counts as left-to-right, which gives
        // 48.
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null && configuration.getLayoutDirection() == 1) {
                isRtl = true;
            }
        }
        // A right-to-left configuration yields 16 and a left-to-right one yields 48.
        // SimplePopupLayout returns the same two values the other way round.
        return isRtl ? 16 : 48;
    }

    @Override // q3.b_2
    public final int c() {
        return -10;
    }

    @Override // q3.b_2
    public final int d() {
        return 0;
    }

    @Override // q3.b_2
    public final int getAnchor() {
        return 4;
    }
}

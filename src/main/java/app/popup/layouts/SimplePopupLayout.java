/*
 * Provides a bare popup view, inflated with no text or listeners, whose placement numbers mirror
 * with layout direction. b and c each read the application's current layout direction on every
 * call and return one of two values. d and getAnchor are constant.
 */
package app.popup.layouts;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import appcontext.AppContext;

import com.tallator.zone.R;
import com.tallator.zone.core.ZoneApp;

import oh.d_2;

import q3.b_2;

public final class SimplePopupLayout implements b_2 {
    @Override // q3.b_2
    public final View a(LayoutInflater layoutInflater) {
        d_2.r(layoutInflater);
        return layoutInflater.inflate(R.layout.cn, null);
    }

    @Override // q3.b_2
    public final int b() {
        ZoneApp.contextHolder.getClass();
        Resources resources = AppContext.get().getResources();
        // layout direction 1 means right-to-left
        boolean isRtl = false;
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null && configuration.getLayoutDirection() == 1) {
                isRtl = true;
            }
        }
        // This is the opposite of MessagePopupLayout: right-to-left gives 48 and left-to-right
        // gives 16.
        return isRtl ? 48 : 16;
    }

    @Override // q3.b_2
    public final int c() {
        ZoneApp.contextHolder.getClass();
        Resources resources = AppContext.get().getResources();
        // layout direction 1 means right-to-left
        boolean isRtl = false;
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null && configuration.getLayoutDirection() == 1) {
                isRtl = true;
            }
        }
        // The sign flips with direction: 30 for right-to-left and -30 otherwise, so the two cases
        // are mirror images of each other.
        return isRtl ? 30 : -30;
    }

    @Override // q3.b_2
    public final int d() {
        return -30;
    }

    @Override // q3.b_2
    public final int getAnchor() {
        return 4;
    }
}

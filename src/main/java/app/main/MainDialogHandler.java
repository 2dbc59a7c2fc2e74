/*
 * AdCallback whose mode decides how the main activity reacts when a result or an error arrives. On
 * error only mode 1 acts: it hides the Lottie view in the navigation content and launches
 * MainStartupCollector, and other modes ignore the error. On result, mode 0 schedules
 * BannerAdCoroutine and any other mode schedules BannerLayoutCoroutine, both through
 * launchWhenStarted on the scope taken from the activity.
 */
package app.main;

import android.view.View;

import com.bumptech.glide.e_2;
import com.tallator.zone.ui.main.MainAct;

import async.AdUtils;
import kotlin.reflect.KProperty;
import app.common.AdCallback;

public final class MainDialogHandler extends AdCallback {
    public final int mode;

    public final MainAct activity;

    public MainDialogHandler(final MainAct mainActivity, final int mode) {
        super();
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onError(final Throwable t) {
        switch (this.mode) {
            case 1:
                final MainAct activity = this.activity;
                // The animation view is hidden before the collector starts, so it does not stay on
                // screen after the failure.
                MainAct.bindingOf(activity).navContent.lottieView.setVisibility(View.GONE);
                AdUtils.launch(e_2.m(activity), null, new MainStartupCollector(activity, null), 3);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResult(final boolean b, final boolean b2, final String s) {
        // The three result arguments are not read; only the mode chosen at construction selects
        // the coroutine.
        switch (this.mode) {
            default: {
                final MainAct mainActivity2 = this.activity;
                final KProperty[] delegatedProperties2 = MainAct.delegatedProperties;
                mainActivity2.getClass();
                e_2.m(mainActivity2).launchWhenStarted(new BannerLayoutCoroutine(mainActivity2, null));
                return;
            }
            case 0: {
                final MainAct mainActivity = this.activity;
                final KProperty[] delegatedProperties = MainAct.delegatedProperties;
                mainActivity.getClass();
                e_2.m(mainActivity).launchWhenStarted(new BannerAdCoroutine(mainActivity, null));
                return;
            }
        }
    }
}

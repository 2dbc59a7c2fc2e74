/*
 * Starts a coroutine on the main view model for the page the activity's view pager is showing when
 * clicked. The action code picks the coroutine: 0 runs ProcessIdCoroutine, and every other value
 * runs ProcessCountCoroutine.
 */
package app.main;

import android.view.View;

import com.bumptech.glide.c_2;
import com.tallator.zone.ui.main.MainAct;

import app.reader.binding.MainNavigationBinding;
import async.AdUtils;
import kotlin.reflect.KProperty;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click to choose the branch in onClick.
     */
    public final int action;

    public final MainAct activity;

    public ActionClickListener(final MainAct act, final int action) {
        this.action = action;
        this.activity = act;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            default: {
                final KProperty[] properties = MainAct.delegatedProperties;
                final MainViewModel model = this.activity.getViewModel();
                // The page index is read at click time, so it is the page visible when the user
                // taps, not the page shown when the listener was made.
                final int position = ((MainNavigationBinding) this.activity.getBinding()).viewPager.getCurrentItem();
                AdUtils.launch(c_2.G(model), null, new ProcessCountCoroutine(model, position, null), 3);
                return;
            }
            case 0: {
                final KProperty[] properties = MainAct.delegatedProperties;
                final MainViewModel vm = this.activity.getViewModel();
                final int pageIndex = ((MainNavigationBinding) this.activity.getBinding()).viewPager.getCurrentItem();
                AdUtils.launch(c_2.G(vm), null, new ProcessIdCoroutine(vm, pageIndex, null), 3);
                return;
            }
        }
    }
}

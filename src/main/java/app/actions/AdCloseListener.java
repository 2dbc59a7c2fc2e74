/*
 * Runs one follow-up on a fragment once an ad is dismissed or fails. Kind 0 calls
 * BaseListFragment.showOverlay and any other kind calls SearchFragment.showHint, both with the
 * stored flag. Both callbacks do the same thing, so the follow-up happens whichever way the ad
 * ends.
 */
package app.actions;

import app.document2.BaseFragment;
import app.search.SearchFragment;
import app.result.ResultUtils;

public final class AdCloseListener extends ResultUtils {
    /**
     * Decides the cast applied to target. The target must be a BaseListFragment for kind 0 and a
     * SearchFragment otherwise, or the callback throws ClassCastException.
     */
    public final int kind;
    public final BaseFragment target;
    public final boolean flag;

    public AdCloseListener(BaseFragment baseFragment, boolean z, int i) {
        super();
        this.kind = i;
        this.target = baseFragment;
        this.flag = z;
    }

    @Override
    public final void onAdError(int code, String str) {
        int type = this.kind;
        boolean flag = this.flag;
        BaseFragment target = this.target;
        switch (type) {
            case 0:
                BaseListFragment.showOverlay((BaseListFragment)target, flag);
                break;
            default:
                SearchFragment.showHint((SearchFragment)target, flag);
        }
    }

    @Override
    public final void onAdClosed() {
        int type = this.kind;
        boolean flag = this.flag;
        BaseFragment target = this.target;
        switch (type) {
            case 0:
                BaseListFragment.showOverlay((BaseListFragment)target, flag);
                break;
            default:
                SearchFragment.showHint((SearchFragment)target, flag);
        }
    }
}

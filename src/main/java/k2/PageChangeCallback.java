/*
 * Carries an owner and a kind but overrides no callback, so every page event falls to ViewPager2's
 * empty defaults.
 */
package k2;

import androidx.viewpager2.widget.ViewPager2;

// Page callback that BaseTabsFragment registers on its pager; the TabLayoutMediator keeps the tabs in step with the pages.
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final int kind;

    public PageChangeCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

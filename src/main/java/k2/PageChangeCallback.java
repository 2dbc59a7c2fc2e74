package k2;

import androidx.viewpager2.widget.ViewPager2;

// Page callback that BaseTabsFragment registers on its pager (kind 2) and unregisters in onDestroy.
// The TabLayoutMediator keeps the tabs in step with the pages; nothing in the files says what more a
// page change does, so it keeps ViewPager2's default callbacks.
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final int kind;

    public PageChangeCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

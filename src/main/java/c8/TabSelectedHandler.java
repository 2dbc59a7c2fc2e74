/*
 * Holds the BaseTabsFragment it was made for. All three tab callbacks are empty, so selecting,
 * leaving or reselecting a tab adds nothing beyond what the mediator does.
 */
package c8;

import com.google.android.material.tabs.TabLayout;

import app.actions.BaseTabsFragment;

// Tab listener beside BaseTabsFragment's TabLayoutMediator, which already moves the pager to the selected tab.
public final class TabSelectedHandler implements TabLayout.OnTabSelectedListener {
    public final BaseTabsFragment host;

    public TabSelectedHandler(BaseTabsFragment host) {
        this.host = host;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}

/*
 * Supplies one freshly created fragment per ProcessingMode constant to a fragment pager.
 */
package app.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.fragment.TrashFragment;
import app.home.HomeFragment;
import app.tabs.ProcessingMode;
import app.ui.results.ResultsHostFragment;
import pager.FragmentPageAdapter;

public final class MainPagerAdapter extends FragmentPageAdapter {
    /**
     * Comes from values(), so page order follows the enum's declaration order and the count equals
     * its number of constants.
     */
    public final ProcessingMode[] tabs;

    public MainPagerAdapter(FragmentActivity fragmentManager) {
        super(fragmentManager.getSupportFragmentManager(), fragmentManager.getLifecycle());
        tabs = ProcessingMode.values();
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @Override
    // Get Fragment at position
    public Fragment getItem(int position) {

        ProcessingMode pageType = tabs[position];

        // Ordinal 0 maps to TrashFragment, 1 to app.home.HomeFragment, 2 to ResultsHostFragment,
        // and higher ordinals to app.home2.HomeFragment. A position outside the array throws
        // ArrayIndexOutOfBoundsException.
        switch(pageType.ordinal()){
            case 1:
                return new HomeFragment();
            case 2:
                return new ResultsHostFragment();
            case 0:
                return new TrashFragment();
            default:
                return new app.home2.HomeFragment();
        }
    }
}

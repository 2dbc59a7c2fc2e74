/*
 * Lets subclasses implement getCount and getItem, which ViewPager2's FragmentStateAdapter then
 * uses through getItemCount and createFragment. Both overrides are final, so paging behavior lives
 * only in those two methods.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class FragmentPageAdapter extends FragmentStateAdapter {
    public FragmentPageAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    @Override
    public final int getItemCount() {
        return getCount();
    }

    /**
     * ViewPager2 asks for a fragment here each time a page is created, so getItem should return a
     * new instance.
     */
    @Override
    public final Fragment createFragment(int position) {
        return getItem(position);
    }
}

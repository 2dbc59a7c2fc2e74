/*
 * ViewPager2 adapter with one page for each entry in FileTypes.typeCodes; subclasses create the
 * pages, and getFragmentAt finds a page that already exists.
 */
package app.actions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.filetype.FileTypes;
import runtime.Intrinsics;

import com.bumptech.glide.c_2;

public abstract class BasePagerAdapter extends FragmentStateAdapter {
    public final FragmentManager fragmentManager;
    public final Integer[] titles;

    public BasePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragmentManager = fragmentManager;
        FileTypes.INSTANCE.getClass();
        this.titles = FileTypes.typeCodes;
    }

    @Override
    public final int getItemCount() {
        return this.titles.length;
    }

    /**
     * FragmentStateAdapter tags each page "f" plus its item id. A page not yet created, or one of
     * another type, makes the null check or the cast throw, and the exception is caught and
     * returned as null.
     */
    public final BaseListFragment getFragmentAt(int i) {
        try {
            Fragment findFragmentByTag = this.fragmentManager.findFragmentByTag("f" + getItemId(i));
            Intrinsics.checkNotNull(findFragmentByTag, c_2.r(""));
            return (BaseListFragment) findFragmentByTag;
        } catch (Exception unused) {
            return null;
        }
    }
}

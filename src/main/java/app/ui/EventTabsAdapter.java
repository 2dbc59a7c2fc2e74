/*
 * Makes one TrashListFragmentBase per page and gives it a bundle from argsAt, so every kind shares
 * the same fragment class and differs only in its arguments. titles comes from BasePagerAdapter
 * and holds one file type per page.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.tallator.zone.R;

import app.actions.BasePagerAdapter;
import app.actions.FileFilterArgs;
import app.trash.list.TrashListFragmentBase;

// Pages of a BaseTabsFragment: one list fragment per file type in titles (1 PDF, 2 Word, 3 Excel, 4 PowerPoint).
// kind 0: the document lists; 1: the results (the files opened, latest first); 2: the trash bin's lists.
public final class EventTabsAdapter extends BasePagerAdapter {
    public final int kind;

    public EventTabsAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int kind) {
        super(fragmentManager, lifecycle);
        this.kind = kind;
    }

    @Override
    public final Fragment createFragment(int position) {
        TrashListFragmentBase fragment = new TrashListFragmentBase();
        fragment.setArguments(argsAt(position).toBundle());
        return fragment;
    }

    // The args of the page at position, as its kind gives them.
    public final FileFilterArgs argsAt(int position) {
        // Only kind 1 turns on the three flags, so kinds 0 and 2 build identical args here. For
        // example, kind 1 with titles[2] == 3 gives FileFilterArgs(false, true, true, true, 3, 0).
        boolean recent = this.kind == 1;
        return new FileFilterArgs(false, recent, recent, recent, this.titles[position], 0);
    }

    // Tab title of the page at position.
    public final int getTitleRes(int position) {
        // Any type other than 2, 3 or 4, including 1, falls through to the PDF title.
        switch (this.titles[position]) {
            case 2:
                return R.string.ui_tab_word;
            case 3:
                return R.string.ui_tab_excel;
            case 4:
                return R.string.ui_tab_ppt;
            default:
                return R.string.ui_tab_pdf;
        }
    }
}

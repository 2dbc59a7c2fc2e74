package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.tallator.zone.R;

import app.actions.BasePagerAdapter;
import app.actions.FileFilterArgs;
import app.trash.list.TrashListFragmentBase;

// Pages of a BaseTabsFragment: one list fragment per file type in titles (1 PDF, 2 Word, 3 Excel, 4 PowerPoint).
// kind 2: the trash bin's lists.
public final class EventTabsAdapter extends BasePagerAdapter {
    public final int kind;

    public EventTabsAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int kind) {
        super(fragmentManager, lifecycle);
        this.kind = kind;
    }

    @Override
    public final Fragment createFragment(int position) {
        TrashListFragmentBase fragment = new TrashListFragmentBase();
        fragment.setArguments(new FileFilterArgs(false, false, false, false, this.titles[position], 15).toBundle());
        return fragment;
    }

    // Tab title of the page at position.
    public final int getTitleRes(int position) {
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

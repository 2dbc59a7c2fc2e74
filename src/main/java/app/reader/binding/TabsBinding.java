/*
 * Groups a tab strip, a ViewPager2 and a nested editor-panel binding under one ConstraintLayout.
 * The tab strip and the pager are separate views, and anything that keeps them in step lives
 * outside this class. Three alias fields give the same objects under other names.
 */
package app.reader.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayoutCompat compat;
    public final TabLayout tabLayout;
    public final EditorPanelBinding panel;
    public final ViewPager2 pager;

    // the same views under the names that other callers read
    public final EditorPanelBinding editToolBar;
    public final TabLayout toolbar;
    public final ViewPager2 viewPager;

    public TabsBinding(
            ConstraintLayout root,
            LinearLayoutCompat compat,
            TabLayout tabLayout,
            EditorPanelBinding panel,
            ViewPager2 pager
    ) {
        this.root = root;
        this.compat = compat;
        this.tabLayout = tabLayout;
        this.panel = panel;
        this.pager = pager;
        // toolbar holds the TabLayout, not a toolbar view, so code that reads toolbar gets the tab
        // strip.
        this.editToolBar = panel;
        this.toolbar = tabLayout;
        this.viewPager = pager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

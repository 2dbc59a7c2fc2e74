/*
 * Holds typed references to a main screen: a ConstraintLayout root, a bottom navigation bar, a
 * container, a ViewPager2 and two nested bindings. The constructor only stores them, and getRoot
 * returns the root.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

public final class MainNavigationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;
    public final LinearLayout container;
    /**
     * Nested bindings expose their own roots; pagerContent and navContent are not views
     * themselves.
     */
    public final CardContainerBinding pagerContent;
    public final LottieFrameBinding navContent;
    public final ViewPager2 viewPager;

    public MainNavigationBinding(
            ConstraintLayout root,
            BottomNavigationView bottomNavigation,
            LinearLayout container,
            CardContainerBinding pagerContent,
            LottieFrameBinding navContent,
            ViewPager2 viewPager
    ) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.container = container;
        this.pagerContent = pagerContent;
        this.navContent = navContent;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

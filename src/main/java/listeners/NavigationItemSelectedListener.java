/*
 * Handles item selection in a bottom navigation bar, and the id chosen at construction decides
 * what a selection does. Only id 24 is handled; any other id throws when an item is picked. For id
 * 24 the owner must be MainAct, and the picked tab's position in the menu becomes the value of the
 * view model's loadingState.
 */
package listeners;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.tallator.zone.ui.main.MainAct;

import app.reader.binding.MainNavigationBinding;

/** Navigation listeners; the id selects which one. */
public final class NavigationItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final Object owner;
    public final int id;

    public NavigationItemSelectedListener(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (this.id) {
            case 24: {
                // the main screen's bottom tabs: the tab's place in the menu is the pager's page
                MainAct act = (MainAct) this.owner;
                Menu menu = ((MainNavigationBinding) act.getBinding()).bottomNavigation.getMenu();
                // Finds the picked item by its id. For example, picking the third tab writes page
                // 2.
                for (int page = 0; page < menu.size(); page++) {
                    if (menu.getItem(page).getItemId() == item.getItemId()) {
                        act.getViewModel().loadingState.setValue(page);
                    }
                }
                // Returning true lets the navigation bar show the item as selected.
                return true;
            }
            default:
                throw new IllegalStateException("NavigationItemSelectedListener " + this.id);
        }
    }
}

package app.menus;

import android.view.MenuItem;

/** Something that handles a tapped menu item: true when it handled it. */
public interface MenuProvider {
    boolean onMenuItemSelected(MenuItem menuItem);
}

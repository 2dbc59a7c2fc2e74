/*
 * Declares a callback that receives a selected menu item and returns a boolean.
 */
package app.menus;

import android.view.MenuItem;

public interface MenuProvider {
    boolean onMenuItemSelected(MenuItem menuItem);
}

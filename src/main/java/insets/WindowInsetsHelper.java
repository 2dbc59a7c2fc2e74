/*
 * Holds one view and nothing else; it does no insets work itself.
 */
package insets;

import android.view.View;

public final class WindowInsetsHelper {
    public final View view;

    public WindowInsetsHelper(View view) {
        this.view = view;
    }
}

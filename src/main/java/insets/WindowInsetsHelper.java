package insets;

import android.view.View;

/** The window's decor view, whose insets and system bars the controllers change. */
public final class WindowInsetsHelper {
    public final View view;

    public WindowInsetsHelper(View view) {
        this.view = view;
    }
}

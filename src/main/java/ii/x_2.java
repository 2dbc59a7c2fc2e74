package ii;

import android.view.View;
import android.view.ViewGroup;

/** The build's shortened helper class: q() finds a view binding's child view by id, below the root, as view binding does. */
public final class x_2 {
    private x_2() {
    }

    public static View q(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

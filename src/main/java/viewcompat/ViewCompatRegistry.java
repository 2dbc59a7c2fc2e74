package viewcompat;

import java.util.WeakHashMap;

/** The views that the app's inset handling has met, weakly held. */
public final class ViewCompatRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatRegistry() {
    }
}

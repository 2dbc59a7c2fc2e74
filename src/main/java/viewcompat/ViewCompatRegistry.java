/*
 * A map that holds its keys weakly, so an entry drops out once its key is garbage collected.
 */
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatRegistry() {
    }
}

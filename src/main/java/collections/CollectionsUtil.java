/*
 * Builds insertion-ordered maps from ExtraPair arrays. Every builder except putAll routes to
 * linkedMapOf, which presizes the map so that filling it never rehashes.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import lang.ExtraPair;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static void putAll(Map map, ExtraPair[] pairs) {
        for (ExtraPair pair : pairs) {
            // A repeated key keeps its first position but takes the later value, e.g. (a,1),
            // (b,2), (a,3) gives {a=3, b=2}.
            map.put(pair.first, pair.second);
        }
    }

    public static LinkedHashMap linkedMapOf(ExtraPair... pairs) {
        LinkedHashMap map = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(pairs.length));
        putAll(map, pairs);
        return map;
    }

    public static LinkedHashMap mapOf(ExtraPair... pairs) {
        return linkedMapOf(pairs);
    }

    public static LinkedHashMap toLinkedMap(ExtraPair... pairs) {
        return linkedMapOf(pairs);
    }

    public static LinkedHashMap toLinkedHashMap(ExtraPair... pairs) {
        return linkedMapOf(pairs);
    }

    public static LinkedHashMap toMap(ExtraPair... pairs) {
        return linkedMapOf(pairs);
    }

    public static LinkedHashMap toBundle(ExtraPair... pairs) {
        return linkedMapOf(pairs);
    }
}

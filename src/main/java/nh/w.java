/*
 * Builds maps from ExtraPair arguments: a0 returns a LinkedHashMap, which keeps insertion order,
 * and b0 returns a general Map.
 */
package nh;

import java.util.LinkedHashMap;
import java.util.Map;

import collections.CollectionsUtil;
import lang.ExtraPair;

public final class w {
    private w() {
    }

    /**
     * Iteration follows the order in which the pairs were passed.
     */
    public static LinkedHashMap a0(ExtraPair... pairs) {
        return CollectionsUtil.linkedMapOf(pairs);
    }

    public static Map b0(ExtraPair... pairs) {
        return CollectionsUtil.mapOf(pairs);
    }
}

/*
 * Java calls to Kotlin's collection helpers: addAll returns whether target changed, and toList
 * gives a read-only list of source's elements.
 */
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Adds every element of source to target. */
    public static boolean addAll(Iterable source, Collection target) {
        return CollectionsKt.addAll(target, source);
    }

    public static List toList(Iterable source) {
        return CollectionsKt.toList(source);
    }
}

/*
 * Comparator that defers to a two-argument selector, such as a DispatchFunction that compares
 * entries, and converts the selector's result with Number.intValue. Every kind returns that result
 * the same way. Kind 5 and kinds outside 0 to 8 first read a static field of another class into an
 * unused local.
 */
package app.filelist.model;

import com.tallator.zone.ui.split.PreviewSplitAct;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

import app.trash.list.TrashListFragmentBase;

public final class SortComparator implements Comparator {

    public final int kind;
    /**
     * Must return a Number for every pair the sort compares; another type throws
     * ClassCastException and a null result throws NullPointerException.
     */
    public final Function2 selector;

    public SortComparator(Function2 selector, int kind) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        Function2 selector = this.selector;
        switch (kind) {
            case 0:
                return ((Number) selector.invoke(first, second)).intValue();
            case 1:
                return ((Number) selector.invoke(first, second)).intValue();
            case 2:
                return ((Number) selector.invoke(first, second)).intValue();
            case 3:
                return ((Number) selector.invoke(first, second)).intValue();
            case 4:
                return ((Number) selector.invoke(first, second)).intValue();
            case 5: {
                // The value read here is never used; the result comes only from the selector.
                int initTrigger = TrashListFragmentBase.defaultValue;
                return ((Number) selector.invoke(first, second)).intValue();
            }
            case 6:
                return ((Number) selector.invoke(first, second)).intValue();
            case 7:
                return ((Number) selector.invoke(first, second)).intValue();
            case 8:
                return ((Number) selector.invoke(first, second)).intValue();
            default: {
                int initTrigger = PreviewSplitAct.initTrigger;
                return ((Number) selector.invoke(first, second)).intValue();
            }
        }
    }
}

/*
 * Callers use the ordinal, so the constants must stay in this order.
 */
package sort;

/** The order of the file lists, by ordinal: newest first, oldest first, name A to Z, name Z to A. */
public enum SortMode {
    DEFAULT,
    OLDEST_FIRST,
    NAME_ASCENDING,
    NAME_DESCENDING
}

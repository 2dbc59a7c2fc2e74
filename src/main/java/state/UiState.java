/*
 * Ordinals run from IDLE at 0 to UNLOCK at 5, in this order.
 */
package state;

/** What PDFSelectorAct picks a PDF for (its ordinal is what the screen switches on). */
public enum UiState {
    IDLE,
    MERGE,
    SPLIT,
    OPEN,
    LOCK,
    UNLOCK
}

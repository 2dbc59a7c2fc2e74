/*
 * Click handler that toggles a row by position; toggleSelection just calls toggleItem.
 */
package app.ui.adapter;

public interface ToggleListener extends ClickHandler {
    void toggleItem(int position);

    default void toggleSelection(int position) {
        toggleItem(position);
    }
}

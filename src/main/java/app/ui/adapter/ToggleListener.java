package app.ui.adapter;

/** A row's click handler that also selects and unselects rows in select mode. */
public interface ToggleListener extends ClickHandler {
    void toggleItem(int position);

    default void toggleSelection(int position) {
        toggleItem(position);
    }
}

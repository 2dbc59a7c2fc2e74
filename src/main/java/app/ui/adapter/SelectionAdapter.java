/*
 * A FileItemAdapter that adds nothing: same rows, filter and click handling.
 */
package app.ui.adapter;

public final class SelectionAdapter extends FileItemAdapter {
    public SelectionAdapter(boolean showOptions, ClickHandler listener) {
        super(showOptions, listener);
    }
}

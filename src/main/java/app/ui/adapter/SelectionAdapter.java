package app.ui.adapter;

/** The rows of one tab of the document lists, with select mode. */
public final class SelectionAdapter extends FileItemAdapter {
    public SelectionAdapter(boolean showOptions, ClickHandler listener) {
        super(showOptions, listener);
    }
}

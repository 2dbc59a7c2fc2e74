package adapter;

import app.ui.adapter.ClickHandler;
import app.ui.adapter.FileItemAdapter;

public final class FileAdapter extends FileItemAdapter {
    public FileAdapter(boolean showOptions, ClickHandler listener) {
        super(showOptions, listener);
    }
}

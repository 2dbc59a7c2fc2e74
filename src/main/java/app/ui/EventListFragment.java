package app.ui;

import files.FilesFragment;

/** The results' tabs of the main screen (one page a file type), shown in the results tab. */
public final class EventListFragment extends FilesFragment {
    @Override
    protected final int kind() {
        return 1;
    }
}

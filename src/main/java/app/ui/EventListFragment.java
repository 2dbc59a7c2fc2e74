/*
 * A FilesFragment whose kind() always returns 1.
 */
package app.ui;

import files.FilesFragment;

public final class EventListFragment extends FilesFragment {
    @Override
    protected final int kind() {
        return 1;
    }
}

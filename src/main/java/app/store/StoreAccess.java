/*
 * Returns the FileListViewModel that AppContext hands out, with no caching of its own.
 */
package app.store;

import app.filelist.model.FileListViewModel;
import appcontext.AppContext;

public final class StoreAccess {

    public static FileListViewModel getStore() {
        return AppContext.getFileListViewModel();
    }
}

package app.store;

import app.filelist.model.FileListViewModel;
import appcontext.AppContext;

/** The app-wide store of the file lists and their sort order, which the Application keeps. */
public final class StoreAccess {

    public static FileListViewModel getStore() {
        return AppContext.getFileListViewModel();
    }
}

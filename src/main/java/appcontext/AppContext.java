package appcontext;

import android.content.Context;

import com.tallator.zone.core.ZoneApp;

import app.filelist.model.FileListViewModel;

/** The app-wide context and the file lists that every screen shares, both kept by the Application. */
public final class AppContext {
    private static FileListViewModel fileListViewModel;

    public static Context get() {
        return ZoneApp.appContext;
    }

    public static Context getContext() {
        return get();
    }

    public static Context a() {
        return get();
    }

    public static synchronized FileListViewModel getFileListViewModel() {
        if (fileListViewModel == null) {
            fileListViewModel = new FileListViewModel();
        }
        return fileListViewModel;
    }

    public static FileListViewModel getInstance() {
        return getFileListViewModel();
    }

    public static FileListViewModel b() {
        return getFileListViewModel();
    }
}

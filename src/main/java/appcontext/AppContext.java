/*
 * Static entry points shared across the app: the application Context that ZoneApp holds, one
 * FileListViewModel made on first request, and the starting tabs fragment. get, getContext and a
 * are the same call, as are getFileListViewModel, getInstance and b.
 */
package appcontext;

import android.content.Context;
import android.os.Bundle;

import com.tallator.zone.core.ZoneApp;

import app.actions.BaseTabsFragment;
import app.filelist.model.FileListViewModel;
import app.tabs.ProcessingMode;
import files.FilesFragment;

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

    /**
     * synchronized so two threads asking at once still get one instance, which every later call
     * returns.
     */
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

    /** The document lists' tabs, told that they stand in the main screen's page of the lists (the home page). */
    public static BaseTabsFragment createDefaultFragment() {
        FilesFragment fragment = new FilesFragment();
        Bundle bundle = new Bundle();
        // The mode is stored as its ordinal, so reordering ProcessingMode changes the number the
        // fragment reads.
        bundle.putInt(com.bumptech.glide.c_2.r(""), ProcessingMode.TOOLS.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }

    public static BaseTabsFragment createFragment() {
        return createDefaultFragment();
    }
}

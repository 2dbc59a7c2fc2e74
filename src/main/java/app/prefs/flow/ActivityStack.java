/*
 * Tracks open activities in one shared stack and acts on them: finishing by class, checking for
 * MainAct, and wiping the file list view model once nothing is tracked. The three static fields
 * all point at the single ActivityStackHolder instance, so each of them reaches the same
 * activities.
 */
package app.prefs.flow;

import android.app.Activity;

import appcontext.AppContext;
import com.tallator.zone.ui.main.MainAct;
import app.filelist.model.FileListViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Stack;

public final class ActivityStack {

    /**
     * Reading this starts ActivityStackHolder initialization, whose constructor call touches no
     * static state of this class, so the nested initialization completes normally.
     */
    public static final ActivityStack shared = ActivityStackHolder.instance;
    public static final ActivityStack instance = shared;
    public static final ActivityStack INSTANCE = shared;
    /**
     * Push order is kept by the Stack, so its iterator walks from the oldest entry to the newest.
     */
    public final Stack<Activity> activities;

    public ActivityStack() {
        this.activities = new Stack<>();
    }

    /**
     * Walking from the oldest, finishes every activity below the first one whose exact class is
     * cls; that match and everything above it stay open, and with no match all are finished.
     * Nothing is removed from activities here.
     */
    public final void finishActivitiesExcept(Class cls) {
        Iterator it = this.activities.iterator();
        while (it.hasNext()) {
            Activity activity = (Activity) it.next();
            if (Intrinsics.areEqual(activity.getClass(), cls)) {
                break;
            } else {
                activity.finish();
            }
        }
    }

    public final void finishActivity(Class cls) {
        // Loops over a copy, so a change to activities during finish() cannot break this
        // iteration; every exact-class match is finished.
        for (Activity activity : new java.util.ArrayList<>(this.activities)) {
            if (Intrinsics.areEqual(activity.getClass(), cls)) {
                activity.finish();
            }
        }
    }

    public final boolean containsMainActivity() {
        Iterator it = this.activities.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(MainAct.class, ((Activity) it.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Acts only when no activity is tracked, emptying all five file lists and restoring the
     * default sort mode.
     */
    public final void resetIfEmpty() {
        if (this.activities.size() == 0) {
            FileListViewModel viewModel = AppContext.getFileListViewModel();
            viewModel.allFiles.clear();
            viewModel.pdfFiles.clear();
            viewModel.docFiles.clear();
            viewModel.sheetFiles.clear();
            viewModel.slideFiles.clear();
            viewModel.sortMode = FileListViewModel.defaultSort;
        }
    }
}

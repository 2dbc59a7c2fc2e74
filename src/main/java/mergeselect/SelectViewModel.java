/*
 * View model of the merge selection screen. It keeps the intent extra keys, an index, the
 * multiSelect mode and the items that start out checked.
 */
package mergeselect;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import analytics.EventLogger;

public final class SelectViewModel extends ViewModel {
    /**
     * The three extra keys are built at class load and are shared by the sender and the receiver
     * of the intents.
     */
    public static final String EXTRA_INDEX = com.bumptech.glide.c_2.r("");
    public static final String EXTRA_MULTI = com.bumptech.glide.c_2.r("");
    public static final String EXTRA_ITEMS = com.bumptech.glide.c_2.r("");

    public int index;
    /**
     * When true, the merge button returns the picked files as the activity result instead of
     * opening a preview.
     */
    public boolean multiSelect;
    /**
     * The string forms of these items seed the entries that start out checked in
     * ObserveSelectionSuspend.showFiles.
     */
    public List items = new ArrayList();

    /** Logs the given event of the screen, as MergeViewModel.logEvent does for the merge preview. */
    public static void loadItems(SelectViewModel selectViewModel, String eventName) {
        selectViewModel.getClass();
        EventLogger.e(eventName, null, null, 14);
    }
}

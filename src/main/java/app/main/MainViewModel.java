/*
 * View model of the main screen: it holds the state flows the observers collect (isLoading,
 * isSyncing, loadingState, navMode), three shared event flows, and the guard MainEventHandler uses
 * around its dialog check. File-list work is delegated to a FileListViewModel fetched from
 * AppContext on each call. The intent builders return intents for the merge, split-preview, open
 * and processing screens, and logEvent and logAction pass through showMessage to EventLogger.
 * navMode is worked out once, when the view model is created, from the read-permission state.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.bumptech.glide.c_2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import com.tallator.zone.ui.merge.select.SelectMergeAct;
import com.tallator.zone.ui.processing.ProcessingAct;
import com.tallator.zone.ui.split.PreviewSplitAct;

import collections.CollectionsUtil;
import kotlin.collections.CollectionsKt;
import appcontext.AppContext;
import events.AdEventType;
import app.filelist.model.DispatchFunction;
import app.filelist.model.FileListViewModel;
import app.filelist.model.SortComparator;
import app.filetype.ParcelableEntry;
import sort.SortMode;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import lang.ExtraPair;
import analytics.EventLogger;
import nav.NavMode;
import permissions.PermissionChecker;
import app.prefs.flow.PreferenceRepository;
import processing.ProcessMode;
import kotlin.reflect.KProperty;
import references.FieldPropertyRef;
import views.ViewFinder;
import app.util.AppUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MainViewModel extends ViewModel {
    public final MutableStateFlow isLoading = ViewFinder.of(false);
    public final MutableStateFlow isSyncing = ViewFinder.of(false);
    /**
     * MainEventHandler kind 1 sets this before reading the dialog preferences and clears it only
     * when no dialog coroutine is queued.
     */
    public final AtomicBoolean checkRunning = new AtomicBoolean(false);
    /**
     * Each value becomes the view pager's current page through MainPaneObserver.
     */
    public final MutableStateFlow loadingState = ViewFinder.of(0);
    /**
     * All three shared flows have no replay, no extra buffer and SUSPEND: emit waits for every
     * active subscriber, and a value emitted with none is dropped.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final MutableSharedFlow pendingEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final MutableSharedFlow sideEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /**
     * Nothing in this class keeps the returned object; each caller asks AppContext again.
     */
    public static FileListViewModel getToolkit() {
        return AppContext.getFileListViewModel();
    }

    public static FileListViewModel getInstance() {
        return getToolkit();
    }

    /** Shows the document lists again (after a change of selection or of the files). */
    public final void refresh() {
        resetSession();
    }

    /**
     * logEvent and logAction both forward their arguments to showMessage unchanged.
     */
    public final void logEvent(String eventName, String message) {
        showMessage(eventName, message);
    }

    /**
     * properties and delegatedProperties point to the same one-element array built in the static
     * block.
     */
    public static final KProperty[] properties;
    public static final KProperty[] delegatedProperties;
    public boolean consentShown;
    /**
     * Read permission gives MODE_1; without it, MODE_2 unless PermissionChecker reports a
     * restriction, which gives MODE_3. This class later sets it in onPermissionDenied and
     * runStartupChecks.
     */
    public final MutableStateFlow navMode = ViewFinder.of(
        PermissionChecker.checker.hasReadPermissions(AppContext.getContext())
            ? NavMode.MODE_1
            : !PermissionChecker.isRestricted()
                ? NavMode.MODE_2
                : NavMode.MODE_3
    );

    public MainViewModel() {
    }

    /**
     * Index 0 and any unlisted index, such as -1 or 5, fall back to allSortFlow.
     */
    public final Flow getTabFlow(int tabIndex) {
        FileListViewModel toolkit = getToolkit();
        switch (tabIndex) {
            case 1: return toolkit.pdfSortFlow;
            case 2: return toolkit.docSortFlow;
            case 3: return toolkit.sheetSortFlow;
            case 4: return toolkit.slideSortFlow;
            default: return toolkit.allSortFlow;
        }
    }

    /**
     * The intent carries two extras: the boolean false, then the list of entries as given.
     */
    public final Intent createMergeIntent(List entries) {
        FileListViewModel toolkit = getToolkit();
        Intent intent = AppUtils.newIntentForClass(SelectMergeAct.class);
        AppUtils.putExtras(intent, new ExtraPair(c_2.r(""), false));
        AppUtils.putExtras(intent, new ExtraPair(c_2.r(""), entries));
        return intent;
    }

    /** The merge of the given files, as the lists' actions ask for it. */
    public final Intent createIntent(List entries) {
        return createMergeIntent(entries);
    }

    public final void logAction(String eventName, String message) {
        showMessage(eventName, message);
    }

    public final Intent createPreviewSplitIntent(ParcelableEntry entry) {
        FileListViewModel toolkit = getToolkit();
        Intent intent = AppUtils.newIntentForClass(PreviewSplitAct.class);
        AppUtils.putExtras(intent, new ExtraPair(c_2.r(""), entry));
        return intent;
    }

    /**
     * TextUtils.isEmpty is true for null and for an empty string, so both take the first branch.
     */
    public final void showMessage(String eventName, String message) {
        AdEventType type;
        // Bit mask of the arguments left at their defaults
        int flags;
        LinkedHashMap extras;
        if (TextUtils.isEmpty(message)) {
            type = null;
            // 14 is 2, 4 and 8 together: three arguments are left at their defaults when there is
            // no message.
            flags = 14;
            extras = null;
        } else {
            type = AdEventType.MESSAGE;
            extras = CollectionsUtil.mapOf(new ExtraPair(c_2.r(""), message));
            // Only the bit 8 remains, since type and extras are now passed explicitly.
            flags = 8;
        }
        EventLogger.log(eventName, type, extras, flags);
    }

    public final void resetSession() {
        getToolkit().loadFiles();
    }

    public final void updateLists(SortMode filter, boolean forceReload) {
        FileListViewModel toolkit = getToolkit();
        // Each of the five lists is sorted in place with a comparator tagged with its own index 0
        // to 4, the same numbering getTabFlow uses: 0 all, 1 PDF, 2 documents, 3 sheets, 4 slides.
        CollectionsKt.sortWith(toolkit.allFiles, new SortComparator(new DispatchFunction(toolkit, filter, 0), 0));
        CollectionsKt.sortWith(toolkit.pdfFiles, new SortComparator(new DispatchFunction(toolkit, filter, 1), 1));
        CollectionsKt.sortWith(toolkit.docFiles, new SortComparator(new DispatchFunction(toolkit, filter, 2), 2));
        CollectionsKt.sortWith(toolkit.sheetFiles, new SortComparator(new DispatchFunction(toolkit, filter, 3), 3));
        CollectionsKt.sortWith(toolkit.slideFiles, new SortComparator(new DispatchFunction(toolkit, filter, 4), 4));
        // The reload, when asked for, runs only after all five sorts.
        if (forceReload) toolkit.loadFiles();
    }

    /** Sorts the lists in the chosen order (the sort dialog's choice). */
    public final void applyOption(SortMode option, boolean forceReload) {
        updateLists(option, forceReload);
    }

    public final Intent createOpenIntent(ParcelableEntry entry) {
        return getToolkit().createOpenIntent(entry, null);
    }

    /** Access to the files was refused for good: the main screen shows the way to the system settings. */
    public final void onPermissionDenied() {
        navMode.setValue(NavMode.ERROR);
    }

    public final void runStartupChecks() {
        // Writes false to a preference whose default is true, then moves navMode to MODE_2.
        new PreferenceRepository(c_2.r(""), true).writeValue(false);
        navMode.setValue(NavMode.MODE_2);
    }

    static {
        // Built once, when the class loads; because both static fields share this array, a change
        // through one shows through the other.
        KProperty[] props = new KProperty[1];
        props[0] = new FieldPropertyRef(
            MainViewModel.class,
            c_2.r(""),
            c_2.r("")
        );
        properties = props;
        delegatedProperties = props;
    }

    public static Intent createProcessingIntent(Uri uri, String fileName) {
        Intent intent = AppUtils.newIntentForClass(ProcessingAct.class);
        // All four extras go in one call: the uri, the file name, the int 1 and
        // ProcessMode.DEFAULT.
        AppUtils.putExtras(intent,
            new ExtraPair(c_2.r(""), uri),
            new ExtraPair(c_2.r(""), fileName),
            new ExtraPair(c_2.r(""), 1),
            new ExtraPair(c_2.r(""), ProcessMode.DEFAULT));
        return intent;
    }
}

/*
 * Holds the office reader's screen state and builds the parameter maps sent with ads and analytics
 * events. LoadFileCoroutine and ToolbarVisibilityCoroutine collect its two state flows,
 * reloadState and toolbarVisible. fileName and filePath feed the maps that fileParams and logEvent
 * build.
 */
package app.host;

import androidx.lifecycle.ViewModel;

import events.AdEventType;
import analytics.EventLogger;

import ii.x_2;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;

import lang.ExtraPair;

public final class OfficeViewModel extends ViewModel {
    /**
     * Starts as null, which OfficeActionCallback ignores, so nothing happens until an entry is
     * set.
     */
    public final MutableStateFlow reloadState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    /**
     * Starts as true, so a collector that subscribes before any change shows the toolbar.
     */
    public final MutableStateFlow toolbarVisible = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public String fileName = "";
    public String filePath = "";
    public final String hint = com.bumptech.glide.c_2.r("");

    public final LinkedHashMap emptyParams() {
        return nh.w.a0(new ExtraPair(com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")));
    }

    public final LinkedHashMap fileParams() {
        return nh.w.a0(new ExtraPair(com.bumptech.glide.c_2.r(""), this.fileName), new ExtraPair(com.bumptech.glide.c_2.r(""), this.filePath));
    }

    public final void logEvent(String str) {
        AdEventType adEventType = AdEventType.GENERAL;
        // Holds the same two pairs as fileParams, passed with the extra argument 8.
        EventLogger.log(str, adEventType, nh.w.a0(new ExtraPair(com.bumptech.glide.c_2.r(""), this.fileName), new ExtraPair(com.bumptech.glide.c_2.r(""), this.filePath)), 8);
    }

    // the same event under the names that the reader and its item menu call
    public final void onFileOpened(String str) {
        logEvent(str);
    }

    public final void track(String str) {
        logEvent(str);
    }
}

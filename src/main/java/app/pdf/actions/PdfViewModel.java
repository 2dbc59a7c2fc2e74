/*
 * Holds the PDF reader's screen state and builds its analytics parameters. Two state flows, both
 * starting at null, carry the current job entry and a progress value, and getCurrentJob reads the
 * first. openMode, currentPath and the source fields feed the parameter maps. The static
 * trackEvent, and the instance helpers that forward to it, send events through EventLogger. The
 * static EXTRA_ fields hold intent extra keys, and PdfDialogAction uses EXTRA_PDF_FILE for split.
 */
package app.pdf.actions;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import analytics.EventLogger;
import app.filetype.ParcelableEntry;
import lang.ExtraPair;
import collections.CollectionsUtil;
import events.AdEventType;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PdfViewModel extends ViewModel {
    public static String EXTRA_JOB_FLAG;
    public static String EXTRA_PDF_FILE;
    public static String EXTRA_PDF_URI;
    public static String EXTRA_FROM;
    public boolean hasPendingJob;
    public boolean shouldLoadPages;
    /**
     * Holds the current ParcelableEntry, or null while no job is set; getCurrentJob casts its
     * value.
     */
    public final MutableStateFlow jobState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow progressState = StateFlowKt.MutableStateFlow(null);
    /**
     * Starts at 3, and only the value 1 counts as print mode.
     */
    public int openMode = 3;
    public String currentPath = "";
    public final String sourceName = com.bumptech.glide.c_2.r("");
    public String sourceLabel = com.bumptech.glide.c_2.r("");

    static {
        EXTRA_JOB_FLAG = "extra_job_flag";
        EXTRA_PDF_FILE = "extra_pdf_file";
        EXTRA_PDF_URI = "extra_pdf_uri";
        EXTRA_FROM = "extra_from";
        // The readable defaults are replaced by the decoded keys.
        EXTRA_JOB_FLAG = com.bumptech.glide.c_2.r("");
        EXTRA_PDF_FILE = com.bumptech.glide.c_2.r("");
        EXTRA_PDF_URI = com.bumptech.glide.c_2.r("");
        com.bumptech.glide.c_2.r("");
        com.bumptech.glide.c_2.r("");
        com.bumptech.glide.c_2.r("");
        EXTRA_FROM = com.bumptech.glide.c_2.r("");
        com.bumptech.glide.c_2.r("");
        com.bumptech.glide.c_2.r("");
    }

    public static void trackEvent(String eventName, String eventValue) {
        AdEventType eventType;
        int mask;
        LinkedHashMap params;
        // A null or empty value logs the event with no type, no parameters and mask 14. Otherwise
        // the value is wrapped in a one-entry map under a single key, typed PDF_ACTION, and sent
        // with mask 8.
        if (TextUtils.isEmpty(eventValue)) {
            eventType = null;
            mask = 14;
            params = null;
        } else {
            eventType = AdEventType.PDF_ACTION;
            ExtraPair[] pairs = new ExtraPair[1];
            String key = com.bumptech.glide.c_2.r("");
            pairs[0] = new ExtraPair(key, eventValue);
            params = CollectionsUtil.toLinkedMap(pairs);
            mask = 8;
        }
        EventLogger.log(eventName, eventType, params, mask);
    }

    public final LinkedHashMap buildDefaultParams() {
        ExtraPair[] pairs = new ExtraPair[1];
        String key = com.bumptech.glide.c_2.r("");
        String value = com.bumptech.glide.c_2.r(isPrintMode() ? "" : "");
        pairs[0] = new ExtraPair(key, value);
        return CollectionsUtil.toLinkedMap(pairs);
    }

    public final ParcelableEntry getCurrentJob() {
        return (ParcelableEntry) this.jobState.getValue();
    }

    public final LinkedHashMap buildPathParams() {
        // The pairs are built in order: the current path first, then the source name.
        ExtraPair[] pairs = new ExtraPair[2];
        String pathKey = com.bumptech.glide.c_2.r("");
        String filePath = this.currentPath;
        pairs[0] = new ExtraPair(pathKey, filePath);
        String sourceKey = com.bumptech.glide.c_2.r("");
        pairs[1] = new ExtraPair(sourceKey, this.sourceName);
        return CollectionsUtil.toLinkedMap(pairs);
    }

    public final boolean isPrintMode() {
        return this.openMode == 1;
    }

    public final void trackSourceUri() {
        String eventName = com.bumptech.glide.c_2.r("");
        AdEventType eventType = AdEventType.PDF_ACTION;
        ExtraPair[] pairs = new ExtraPair[1];
        String key = com.bumptech.glide.c_2.r("");
        pairs[0] = new ExtraPair(key, this.sourceName);
        // Unlike trackEvent, this always sends the type and a parameter map with mask 8, even when
        // sourceName is empty.
        EventLogger.log(eventName, eventType, CollectionsUtil.toLinkedMap(pairs), 8);
    }

    public final void trackEventWithPath(String event) {
        // While currentPath is still its initial empty string, trackEvent sends the event without
        // type or parameters.
        trackEvent(event, this.currentPath);
    }

    public final void setTitle(String event) {
        // Only logs the event with the current path; no title is changed.
        trackEventWithPath(event);
    }

    public final void logEvent(String event) {
        trackEventWithPath(event);
    }
}

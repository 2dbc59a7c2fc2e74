/*
 * Keeps the list of entries picked for merging, and a static helper that sends a named event to
 * the analytics logger.
 */
package app.merge;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import lang.ExtraPair;

import nh.w;

public final class MergeViewModel extends ViewModel {

    public final ArrayList selectedItems = new ArrayList();
    /**
     * This is the same list object as selectedItems, so a change made through either field shows
     * in both.
     */
    public final ArrayList files = selectedItems;

    public static void logEvent(MergeViewModel mergeViewModel, String str) {
        mergeViewModel.getClass();
        events.AdEventType adEventType;
        int flags;
        LinkedHashMap params;
        // An empty check string logs the event with no type, no params and flags 14; any other
        // string logs it as PARAMETERIZED with a one-pair map and flags 8.
        if (TextUtils.isEmpty("")) {
            adEventType = null;
            flags = 14;
            params = null;
        } else {
            adEventType = events.AdEventType.PARAMETERIZED;
            params = w.a0(new ExtraPair[]{new ExtraPair(com.bumptech.glide.c_2.r(""), "")});
            flags = 8;
        }
        analytics.EventLogger.e(str, adEventType, params, flags);
    }
}

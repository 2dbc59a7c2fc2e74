/*
 * Holds the trash screen's state: an all-items list, four grouped lists picked by tab index, a
 * fixed path label, a Boolean selection flow and an unbuffered event channel, plus a helper that
 * logs events.
 */
package app.trash.list;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import lang.ExtraPair;

import collections.CollectionsUtil;

import events.AdEventType;

import analytics.EventLogger;

public final class TrashViewModel extends ViewModel {
    public final ArrayList allItems = new ArrayList();
    public final ArrayList firstGroup = new ArrayList();
    public final ArrayList secondGroup = new ArrayList();
    public final ArrayList thirdGroup = new ArrayList();
    public final ArrayList fourthGroup = new ArrayList();
    public final String currentPath = com.bumptech.glide.c_2.r("");
    public final MutableStateFlow selectionState = ViewFinder.mutableStateOf(Boolean.FALSE);
    /**
     * With no replay and no buffer, an emit with no subscribers is dropped, and with subscribers
     * it suspends until each has taken the value.
     */
    public final MutableSharedFlow eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public final void logEvent(String name, String value) {
        AdEventType adEventType;
        int mask;
        LinkedHashMap params;
        // TextUtils.isEmpty also treats null as empty. In that case the event goes out with no
        // type, no parameters and mask 14; otherwise it goes out as PARAMETERIZED with one
        // key-value pair and mask 8.
        if (TextUtils.isEmpty(value)) {
            adEventType = null;
            mask = 14;
            params = null;
        } else {
            adEventType = AdEventType.PARAMETERIZED;
            ExtraPair[] pairs = new ExtraPair[1];
            String key = com.bumptech.glide.c_2.r("");
            pairs[0] = new ExtraPair(key, value);
            params = CollectionsUtil.linkedMapOf(pairs);
            mask = 8;
        }
        EventLogger.log(name, adEventType, params, mask);
    }
}

package app.trash.list;

import android.text.TextUtils;

import androidx.lifecycle.g1_2;

import com.facebook.internal.k0_2;

import helpers.ViewFinder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import flows.EventStream;
import flows.MutableState;

import core.ExtraPair;

import collections.CollectionsUtil;

import adevents.AdEventType;

import eventlog.EventLogger;

public final class TrashViewModel extends g1_2 {
    public final ArrayList allItems = new ArrayList();
    public final ArrayList firstGroup = new ArrayList();
    public final ArrayList secondGroup = new ArrayList();
    public final ArrayList thirdGroup = new ArrayList();
    public final ArrayList fourthGroup = new ArrayList();
    public final String currentPath = com.bumptech.glide.c_2.r("");
    public final MutableState selectionState = ViewFinder.mutableStateOf(Boolean.FALSE);
    public final EventStream eventChannel = k0_2.H(0, 0, 7);

    public final void logEvent(String name, String value) {
        AdEventType adEventType;
        int mask;
        LinkedHashMap params;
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

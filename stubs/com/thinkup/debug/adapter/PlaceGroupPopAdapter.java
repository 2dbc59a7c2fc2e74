// Stand-in for the ThinkUp ads SDK's debug screen (not served): a click on a placement group does nothing here.
package com.thinkup.debug.adapter;

import android.view.View;

import com.thinkup.debug.bean.DebugPopWindowData;

public class PlaceGroupPopAdapter {
    public static void b(PlaceGroupPopAdapter adapter, DebugPopWindowData.PlaceGroupData data, View view) {
    }
}

// Stand-in for the ThinkUp ads SDK's debug screen (not served): a click on a fold item does nothing here.
package com.thinkup.debug.view;

import android.view.View;

import com.thinkup.debug.view.listener.FoldItemViewClickListener;

public class FoldItemView {
    public static void c(FoldItemViewClickListener listener, FoldItemView item, View view) {
    }
}

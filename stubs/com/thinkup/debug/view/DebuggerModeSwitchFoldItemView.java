// Stand-in for the ThinkUp ads SDK's debug screen (not served): the debug-mode switch does nothing here.
package com.thinkup.debug.view;

import android.view.View;

public class DebuggerModeSwitchFoldItemView {
    public static void e(Object callback, DebuggerModeSwitchFoldItemView item, View view) {
    }
}

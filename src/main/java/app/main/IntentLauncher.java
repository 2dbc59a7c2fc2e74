/*
 * Adapts a HighlightFragment into a one-argument callback. The callback takes an Intent and starts
 * it from the fragment's activity via AppUtils.startActivitySafely, returning Unit.
 */
package app.main;

import android.content.Intent;

import app.dialog.HighlightFragment;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntentLauncher implements Function1 {

    /**
     * Chooses a switch branch in invoke; every value, 0 or otherwise, makes the same call.
     */
    public final int mode;

    public final HighlightFragment fragment;

    public IntentLauncher(HighlightFragment highlightFragment, int i) {
        this.mode = i;
        this.fragment = highlightFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        HighlightFragment highlightFragment = fragment;
        switch (mode) {
            case 0:
                // A non-Intent argument throws ClassCastException here.
                AppUtils.startActivitySafely((Intent) obj, highlightFragment.getActivity(), false);
                return unit;
            default:
                AppUtils.startActivitySafely((Intent) obj, highlightFragment.getActivity(), false);
                return unit;
        }
    }
}

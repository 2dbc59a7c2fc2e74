/*
 * Holds the selector screen's mode fields and a static factory for the intent that opens an entry
 * in the reader.
 */
package app.selector;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import app.util.AppUtils;

import app.filetype.ParcelableEntry;

import lang.ExtraPair;

import state.UiState;

/**
 * ViewModel for the PDF selector screen.
 */
public final class SelectorViewModel extends ViewModel {
    /**
     * Read by LoadFilesCoroutine as the filter mode. Values 1 and 2 each keep one visibility, and
     * other values keep every entry.
     */
    public int selectedCount;
    public boolean loading;
    public UiState state = UiState.IDLE;

    /**
     * Builds an intent for the reader activity with two extras, the first carrying the entry
     * itself.
     */
    public static Intent createReaderIntent(ParcelableEntry item) {
        Intent intent = AppUtils.newIntentForClass(PDFFFileReaderAct.class);
        ExtraPair[] extras = new ExtraPair[2];
        extras[0] = new ExtraPair(com.bumptech.glide.c_2.r(""), item);
        extras[1] = new ExtraPair(com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        AppUtils.putExtras(intent, extras);
        return intent;
    }
}

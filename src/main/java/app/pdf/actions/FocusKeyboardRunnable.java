/*
 * Holds a Runnable that the reader activity can post, doing one of two jobs chosen by mode. Mode 0
 * focuses the tool panel's input view and asks the input method to show its soft keyboard. Any
 * other mode calls the activity's static loadThumbnail with true.
 */
package app.pdf.actions;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import app.reader.binding.PdfViewerBinding;
import kotlin.reflect.KProperty;

public final class FocusKeyboardRunnable implements Runnable {
    /**
     * 0 selects the keyboard branch, and every other value selects the thumbnail branch.
     */
    public final int mode;
    public final PDFFFileReaderAct activity;

    @Override
    public final void run() {
        int mode = this.mode;
        PDFFFileReaderAct activity = this.activity;
        switch (mode) {
            case 0: {
                int index = PDFFFileReaderAct.UNSET_INDEX;
                ((PdfViewerBinding) activity.getBinding()).toolContent.inputView.requestFocus();
                View input = ((PdfViewerBinding) activity.getBinding()).toolContent.inputView;
                Object systemService = input.getContext().getSystemService(com.bumptech.glide.c_2.r(""));
                // The service is checked with instanceof rather than cast directly, so a missing
                // or differently typed service becomes null and the keyboard request is skipped
                // instead of throwing.
                if (!(systemService instanceof InputMethodManager)) {
                    systemService = null;
                }
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(input, 2);
                }
                return;
            }
            default: {
                KProperty[] properties = ReaderDelegates.delegatedProperties;
                PDFFFileReaderAct.loadThumbnail(activity, true);
                return;
            }
        }
    }

    public FocusKeyboardRunnable(PDFFFileReaderAct activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}

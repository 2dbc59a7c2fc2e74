/*
 * A Runnable posted for the office reader that acts by mode: it fits the document to the view,
 * resets the zoom to the fit level, or focuses the search input and shows the keyboard. Modes 0
 * and 1 need the activity's application object and raise an uninitialized-property error if it has
 * not been set. Any other mode touches only the binding.
 */
package app.host;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tallator.zone.ui.office.OfficeFileReaderAct;
import com.wxiwei.office.macro.Application;

import app.reader.binding.EditToolBarBinding;

import runtime.Intrinsics;

public final class OfficeViewTask implements Runnable {
    public final int mode;
    public final OfficeFileReaderAct activity;

    public OfficeViewTask(OfficeFileReaderAct officeFileReaderAct, int i) {
        this.mode = i;
        this.activity = officeFileReaderAct;
    }

    @Override
    public final void run() {
        int i = this.mode;
        OfficeFileReaderAct officeFileReaderAct = this.activity;
        switch (i) {
            case 0:
                Application application = officeFileReaderAct.application;
                if (application != null) {
                    // Mode 0 sets the fit size to 0 and then zooms to getFitZoom anchored at 0,0.
                    // Mode 1 does only the zoom step.
                    application.setFitSize(0);
                    Application application2 = officeFileReaderAct.application;
                    if (application2 != null) {
                        application2.setZoom(application2.getFitZoom(), 0, 0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(com.bumptech.glide.c_2.r(""));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(com.bumptech.glide.c_2.r(""));
                    throw null;
                }
            case 1:
                Application application3 = officeFileReaderAct.application;
                if (application3 != null) {
                    application3.setZoom(application3.getFitZoom(), 0, 0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(com.bumptech.glide.c_2.r(""));
                    throw null;
                }
            default:
                int i2 = OfficeFileReaderAct.NO_FLAG;
                ((EditToolBarBinding) officeFileReaderAct.getBinding()).toolContent.inputText.requestFocus();
                // Focus is requested first because showSoftInput acts on the view that has focus.
                // The call passes 2, which is SHOW_FORCED.
                View inputView = ((EditToolBarBinding) officeFileReaderAct.getBinding()).toolContent.inputText;
                Object systemService = inputView.getContext().getSystemService(com.bumptech.glide.c_2.r(""));
                // A missing or unexpected service is treated as null, and the keyboard is simply
                // not shown.
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(inputView, 2);
                    return;
                }
                return;
        }
    }
}

/*
 * Callback that opens the PDF reader for one entry. Both kind values run the same steps: they
 * build the intent with SelectorViewModel.createReaderIntent and start it through
 * AppUtils.startActivitySafely with false.
 */
package app.selector;

import android.content.Intent;

import com.tallator.zone.ui.select.PDFSelectorAct;

import app.util.AppUtils;

import app.filetype.ParcelableEntry;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class OpenViewerAction implements Function0 {
    public final int kind;
    public final ParcelableEntry item;
    public final PDFSelectorAct activity;

    /**
     * Kind only chooses the switch branch. ConfirmSelectAction passes 1 for the info dialog's
     * confirm action.
     */
    public OpenViewerAction(PDFSelectorAct activity, ParcelableEntry item, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                int REQUEST_CODE = PDFSelectorAct.REQUEST_CODE;
                activity.getViewModel();
                // The intent comes from the static factory, so the view model's state plays no
                // part in it.
                Intent intent = SelectorViewModel.createReaderIntent(item);
                AppUtils.startActivitySafely(intent, activity, false);
                return Unit.INSTANCE;
            }
            default -> {
                int REQUEST_CODE = PDFSelectorAct.REQUEST_CODE;
                activity.getViewModel();
                Intent intent = SelectorViewModel.createReaderIntent(item);
                AppUtils.startActivitySafely(intent, activity, false);
                return Unit.INSTANCE;
            }
        }
    }
}

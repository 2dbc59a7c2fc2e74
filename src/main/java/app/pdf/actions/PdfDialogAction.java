/*
 * Backs three actions started from the reader, and the constructor's two Object slots change
 * meaning with mode. For merge and split the slots hold the selected entry and the item menu. The
 * action logs an analytics event, builds an intent for the target screen with the entry's data as
 * extras, starts it and dismisses the menu. In the remaining mode the slots hold a document holder
 * and a uri, and the holder is released before the activity reopens the document from that uri.
 */
package app.pdf.actions;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.tallator.zone.ui.merge.select.SelectMergeAct;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import com.tallator.zone.ui.split.PreviewSplitAct;

import java.util.List;

import app.dialog.ItemMenuFragment;
import app.filetype.ParcelableEntry;
import app.util.AppUtils;
import appcontext.AppContext;
import lang.ExtraPair;
import kotlin.Unit;
import docs.DocumentHolder;
import kotlin.jvm.functions.Function0;

public final class PdfDialogAction implements Function0 {
    // Selects the action: 0 = merge, 1 = split, otherwise open the given uri.
    public final int mode;
    /**
     * Holds a ParcelableEntry in modes 0 and 1 and a DocumentHolder otherwise; casting it under
     * the wrong mode throws ClassCastException.
     */
    public final Object file;
    public final PDFFFileReaderAct activity;
    /**
     * Holds an ItemMenuFragment in modes 0 and 1 and a Uri otherwise.
     */
    public final Object dialog;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PDFFFileReaderAct activity = this.activity;
        switch (this.mode) {
            case 0: {
                ParcelableEntry entry = (ParcelableEntry) this.file;
                DialogFragment menu = (ItemMenuFragment) this.dialog;
                int index = PDFFFileReaderAct.UNSET_INDEX;
                // A null entry makes the action do nothing: nothing is logged, launched or
                // dismissed, and the menu stays open.
                if (entry != null) {
                    activity.getViewModel();
                    PdfViewModel.trackEvent(com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
                    String path = entry.message;
                    activity.getViewModel();
                    AppContext.getInstance().refresh();
                    activity.getViewModel();
                    // The merge screen receives a one-element list holding only this entry's
                    // message as its path.
                    List files = AppUtils.singletonListOf(path);
                    Intent intent = AppUtils.newIntentForClass(SelectMergeAct.class);
                    ExtraPair[] flags = new ExtraPair[1];
                    String flagKey = com.bumptech.glide.c_2.r("");
                    // The boolean flag extra is added as false before the file list, each through
                    // its own putExtras call.
                    flags[0] = new ExtraPair(flagKey, Boolean.FALSE);
                    AppUtils.putExtras(intent, flags);
                    ExtraPair[] extras = new ExtraPair[1];
                    String filesKey = com.bumptech.glide.c_2.r("");
                    extras[0] = new ExtraPair(filesKey, files);
                    AppUtils.putExtras(intent, extras);
                    AppUtils.startActivitySafely(intent, activity, false);
                    // The menu is dismissed only after the start call returns, with false passed
                    // to startActivitySafely.
                    menu.dismiss();
                }
                return unit;
            }
            case 1: {
                ParcelableEntry item = (ParcelableEntry) this.file;
                DialogFragment menu = (ItemMenuFragment) this.dialog;
                int index = PDFFFileReaderAct.UNSET_INDEX;
                if (item != null) {
                    activity.getViewModel();
                    PdfViewModel.trackEvent(com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
                    activity.getViewModel();
                    Intent intent = AppUtils.newIntentForClass(PreviewSplitAct.class);
                    // Split passes the whole entry under EXTRA_PDF_FILE, while merge passes only
                    // its path.
                    AppUtils.putExtras(intent, new ExtraPair(PdfViewModel.EXTRA_PDF_FILE, item));
                    AppUtils.startActivitySafely(intent, activity, false);
                    menu.dismiss();
                }
                return unit;
            }
            default: {
                DocumentHolder handle = (DocumentHolder) this.file;
                Uri uri = (Uri) this.dialog;
                // The old holder is released before openDocument loads the uri. The entry argument
                // is null because the new document is identified only by uri.
                handle.release();
                PDFFFileReaderAct.openDocument(activity, null, uri, "");
                return unit;
            }
        }
    }

    public PdfDialogAction(Object file, PDFFFileReaderAct activity, Object dialog, int mode) {
        this.mode = mode;
        this.file = file;
        this.activity = activity;
        this.dialog = dialog;
    }
}

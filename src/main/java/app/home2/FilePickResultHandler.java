/*
 * Routes the two activity results the home screen registers for. Kind 0 takes a picked content Uri
 * and opens a matching reader activity. Any other kind takes a scanner ActivityResult and offers
 * to rename the PDF it produced. HomeFragment creates one instance per launcher, so each
 * instance's kind is fixed when it is registered, and the casts of the output argument depend on
 * that kind matching the launcher's contract.
 */
package app.home2;

import app.actions.UriOpenAction;
import app.actions.DeferredAction;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.tallator.zone.ui.office.OfficeFileReaderAct;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import lang.ExtraPair;
import kotlin.reflect.KProperty;

import app.dialog.RenameFileDialog;

import utils.DimenUtils;

import app.filetype.FileTypes;

import app.scanner.ScanResult;
import app.scanner.ScannedPdf;

import app.util.AppUtils;

public final class FilePickResultHandler implements ActivityResultCallback {
    /**
     * 0 selects the picked-Uri branch and every other value falls into the scan branch, so a new
     * kind needs its own case.
     */
    public final int kind;
    public final HomeFragment owner;

    public FilePickResultHandler(HomeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object output) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) output;
                KProperty<Object>[] $$delegatedProperties = HomeFragment.delegatedProperties;
                com.bumptech.glide.c_2.r("");
                com.bumptech.glide.c_2.r("");
                if (uri != null) {
                    uri.getPath();
                }
                if (uri != null) {
                    Intent newIntentForClass = null;
                    // The MIME type comes from the content resolver, so a Uri whose provider
                    // reports no type (null or empty) reaches the end without opening anything.
                    String type = this.owner.requireActivity().getContentResolver().getType(uri);
                    this.owner.getHomeViewModel();
                    if (!TextUtils.isEmpty(type)) {
                        FileTypes fileTypes = FileTypes.INSTANCE;
                        fileTypes.getClass();
                        int typeOfMime = FileTypes.typeOfMime(type);
                        // The code from typeOfMime chooses both the extra string here and the
                        // reader class below: 1 goes to the PDF reader, 2, 3 and 4 to the office
                        // reader, and any other code leaves readerIntent null. For example, a code
                        // of 3 picks the third-branch string and OfficeFileReaderAct.
                        String extraType = typeOfMime != 1 ? typeOfMime != 2 ? typeOfMime != 3 ? typeOfMime != 4 ? "" : com.bumptech.glide.c_2.r("") : com.bumptech.glide.c_2.r("") : com.bumptech.glide.c_2.r("") : com.bumptech.glide.c_2.r("");
                        Intent readerIntent = typeOfMime != 1 ? (typeOfMime != 2 && typeOfMime != 3 && typeOfMime != 4) ? null : AppUtils.newIntentForClass(OfficeFileReaderAct.class) : AppUtils.newIntentForClass(PDFFFileReaderAct.class);
                        if (readerIntent != null) {
                            // The reader gets the Uri as a string together with the type string
                            // chosen above.
                            AppUtils.putExtras(readerIntent, new ExtraPair[]{new ExtraPair(com.bumptech.glide.c_2.r(""), uri.toString()), new ExtraPair(com.bumptech.glide.c_2.r(""), extraType)});
                            newIntentForClass = readerIntent;
                        }
                    }
                    if (newIntentForClass != null) {
                        AppUtils.startActivitySafely(newIntentForClass, this.owner.requireActivity(), false);
                        return;
                    }
                    return;
                }
                return;
            default:
                ActivityResult result = (ActivityResult) output;
                KProperty<Object>[] $$delegatedProperties2 = HomeFragment.delegatedProperties;
                // -1 is Activity.RESULT_OK, so a cancelled or failed scan returns without doing
                // anything.
                if (-1 == result.getResultCode()) {
                    Intent data = result.getData();
                    // A missing Intent, a missing extra, or an absent pdf or pdf Uri each end the
                    // handler without showing a dialog.
                    ScanResult scanningResult = data != null ? (ScanResult) data.getParcelableExtra("extra_scanning_result") : null;
                    if (scanningResult == null) {
                        return;
                    }
                    ScannedPdf pdf = scanningResult.pdf;
                    if (pdf != null) {
                        Uri uri2 = pdf.uri;
                        if (uri2 != null) {
                            RenameFileDialog renameDialog = new RenameFileDialog();
                            renameDialog.eventName = com.bumptech.glide.c_2.r("");
                            renameDialog.label = com.bumptech.glide.c_2.r("");
                            // The suggested name is a fixed prefix followed by the current time
                            // from DimenUtils.formatTime, so each scan proposes a time-based name.
                            renameDialog.currentText = com.bumptech.glide.c_2.r("") + DimenUtils.formatTime(System.currentTimeMillis());
                            // Cancelling hands the PDF Uri to UriOpenAction. Submitting passes the
                            // dialog, the fragment and the Uri to DeferredAction, so both paths
                            // keep a reference to the scanned file.
                            renameDialog.onCancel = new UriOpenAction(uri2, 1);
                            renameDialog.onSubmit = new DeferredAction(1, renameDialog, this.owner, uri2);
                            renameDialog.showDialog(this.owner.getParentFragmentManager());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

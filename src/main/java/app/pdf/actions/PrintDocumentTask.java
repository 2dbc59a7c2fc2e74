/*
 * Prepares the current document for printing when invoked as a zero-argument function. It opens
 * the entry's path in a PdfDocumentHolder, empties a working folder under the app's files
 * directory, and then takes one of two paths. A password-protected document is checked against the
 * entry's stored password and saved as a copy into that folder, with a PrintDocumentCallback
 * receiving the result. Otherwise the holder is closed and the system print manager prints the
 * source path directly through a PdfPrintAdapter. Any exception, including a null entry or a wrong
 * password, ends in the same toast.
 */
package app.pdf.actions;

import android.content.Context;
import android.print.PrintManager;

import app.filetype.ParcelableEntry;
import app.prefs.flow.PdfDocumentHolder;
import app.prefs.flow.PdfPrintAdapter;
import com.tallator.zone.R;
import com.tallator.zone.core.ZoneApp;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import kotlin.jvm.functions.Function0;
import appcontext.AppContext;
import kotlin.Unit;
import utils.DimenUtils;
import utils.ToastUtils;

import java.io.File;

public final class PrintDocumentTask implements Function0 {
    public final PDFFFileReaderAct activity;
    public final ParcelableEntry document;
    /**
     * This page count is passed to both print paths; the toolbar supplies 0 when no core is
     * loaded.
     */
    public final int pageCount;

    public PrintDocumentTask(PDFFFileReaderAct activity, ParcelableEntry cacheEntry, int i) {
        this.activity = activity;
        this.document = cacheEntry;
        this.pageCount = i;
    }

    @Override
    public final Object invoke() {
        int index = pageCount;
        int unused = PDFFFileReaderAct.UNSET_INDEX;
        PDFFFileReaderAct reader = activity;
        ParcelableEntry it = document;
        try {
            // A missing entry is sent into the catch block like any other failure, so the user
            // sees the same toast.
            if (it == null) {
                throw new Exception(com.bumptech.glide.c_2.r(""));
            }
            String label = it.source;
            String sourcePath = it.message;
            PdfDocumentHolder pdfDocumentHolder = new PdfDocumentHolder(sourcePath);
            ZoneApp.contextHolder.getClass();
            File dir = new File(AppContext.get().getFilesDir(), com.bumptech.glide.c_2.r(""));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // empty the working folder before use
            File[] files = dir.listFiles();
            // listFiles returns null when the path is not a readable directory, and the loop is
            // then skipped. The folder is cleared before either path runs, so a copy from an
            // earlier print does not sit beside the new one.
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            if (pdfDocumentHolder.needsPassword()) {
                // A failed password check closes the holder before throwing, so the holder is not
                // left open on that path.
                if (!pdfDocumentHolder.checkPassword(it.extra)) {
                    pdfDocumentHolder.close();
                    throw new Exception(com.bumptech.glide.c_2.r(""));
                }

                // The temporary name joins the base name of the source path with the entry's
                // source label.
                String tempFileName = DimenUtils.baseNameOf(sourcePath) + "" + label;
                String absolutePath = new File(dir, tempFileName).getAbsolutePath();
                // On this path the holder stays open and is handed to the callback, together with
                // the copy's name, its absolute path and the page count.
                pdfDocumentHolder.saveCopy(reader, it.extra, absolutePath,
                        new PrintDocumentCallback(reader, tempFileName, absolutePath, index, pdfDocumentHolder));
            } else {
                // An unprotected file needs no copy, so the holder is closed right away and the
                // original path is printed.
                pdfDocumentHolder.close();
                Context baseContext = reader.baseContext;
                PrintManager printManager = (PrintManager) (baseContext != null
                        ? baseContext.getSystemService(com.bumptech.glide.c_2.r("")) : null);
                if (printManager != null) {
                    // The current time in milliseconds is used as the print job name. Nothing is
                    // printed when there is no base context or print manager.
                    printManager.print(String.valueOf(System.currentTimeMillis()), new PdfPrintAdapter(label, sourcePath, index), null);
                }
            }
        } catch (Exception error) {
            // Every failure shows this same string resource.
            ToastUtils.show(R.string.ml);
            com.bumptech.glide.c_2.r("");
            com.bumptech.glide.c_2.r("");
            error.getMessage();
        }

        return Unit.INSTANCE;
    }
}

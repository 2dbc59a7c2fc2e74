/*
 * Runs with a Boolean permission result and prints a PDF through the platform PrintManager. When
 * allowed, it gets the print service from the activity's base context and submits a job named by
 * the current time in milliseconds. The job uses a PdfPrintAdapter built from the uri string,
 * title and page count, and the document holder is closed afterwards. A false result raises an
 * exception that rethrow passes on unchecked, so the holder is not closed on that path.
 */
package app.pdf.actions;

import android.content.Context;
import android.print.PrintManager;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import app.prefs.flow.PdfDocumentHolder;
import app.prefs.flow.PdfPrintAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintDocumentCallback implements Function1 {
    public final PDFFFileReaderAct activity;
    public final String uriString;
    public final String title;
    public final int pageCount;
    public final PdfDocumentHolder holder;

    @Override
    public final Object invoke(Object obj) {
        try {
            // obj must be a non-null Boolean; a null fails at unboxing with NullPointerException,
            // which the catch passes on.
            boolean allowed = (Boolean) obj;
            int index = PDFFFileReaderAct.UNSET_INDEX;
            if (!allowed) {
                String message = com.bumptech.glide.c_2.r("");
                throw new Exception(message);
            }
            Context context = this.activity.baseContext;
            PrintManager printManager = (PrintManager) (context != null
                    ? context.getSystemService(com.bumptech.glide.c_2.r("")) : null);
            // A null base context or a missing service skips printing, but the holder is still
            // closed.
            if (printManager != null) {
                // The job name is the current time in milliseconds, so prints started at different
                // moments get different names.
                String jobName = String.valueOf(System.currentTimeMillis());
                String title = this.title;
                int pageCount = this.pageCount;
                String uriString = this.uriString;
                printManager.print(jobName, new PdfPrintAdapter(uriString, title, pageCount), null);
            }
            this.holder.close();
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Checked exceptions, such as the one built for a refused result, leave invoke without
            // a throws clause, and unchecked ones pass through unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public PrintDocumentCallback(PDFFFileReaderAct activity, String uriString, String title, int pageCount, PdfDocumentHolder holder) {
        this.activity = activity;
        this.uriString = uriString;
        this.title = title;
        this.pageCount = pageCount;
        this.holder = holder;
    }
}

/*
 * Holds one MuPDF document opened from a file path and offers password checks, two save flows and
 * close. Each save shows a LoadingDialog and wraps the caller's callback in DialogDismissCallback.
 * It then either launches a coroutine on a lazily built scope, or invokes the wrapper with false
 * at once. SavePdfCoroutine handles documents that need no password and
 * AuthenticateAndSaveCoroutine handles documents that do. The document stays null when opening
 * fails, and the members that use it check for that.
 */
package app.prefs.flow;

import androidx.fragment.app.FragmentActivity;
import app.dialog.LoadingDialog;
import app.dialog.ValueProvider;
import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFDocument;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class PdfDocumentHolder {
    public final String path;
    public final String title;
    /**
     * Null when opening threw. A file that opens as a non-PDF Document makes the cast throw, which
     * is caught, so it stays null too.
     */
    public PDFDocument document;
    /**
     * Built from ValueProvider(10) through c_2.L. getValue is called only when a save coroutine is
     * launched.
     */
    public final Lazy scope;

    public PdfDocumentHolder(String str) {
        this.path = str;
        this.title = com.bumptech.glide.c_2.r("");
        this.scope = com.bumptech.glide.c_2.L(new ValueProvider(10));
        // Failures inside this block are printed and swallowed, so the holder exists with a null
        // document.
        try {
            Document openDocument = Document.openDocument(str);
            oh.d_2.s(openDocument, com.bumptech.glide.c_2.r(""));
            this.document = (PDFDocument) openDocument;
        } catch (Exception e10) {
            e10.printStackTrace();
            com.bumptech.glide.c_2.r("");
            e10.getMessage();
        }
    }

    public final boolean authenticate(String str) {
        Document document = this.document;
        return document != null && document.authenticatePassword(str);
    }

    public final boolean needsPassword() {
        Document document = this.document;
        return document != null && document.needsPassword();
    }

    /**
     * str travels as the password inside SavePdfCoroutine's save options. The save target is the
     * holder's own path.
     */
    public final void saveDocument(FragmentActivity owner, String str, Function1 callback) {
        LoadingDialog loadingDialog = new LoadingDialog(owner);
        loadingDialog.show();
        DialogDismissCallback dialogDismissCallback = new DialogDismissCallback(loadingDialog, callback, 1);
        Document document = this.document;
        if (document != null) {
            // Only documents that need no password take this route. A protected document falls
            // through and reports false.
            if (!needsPassword()) {
                async.AdUtils.launch((CoroutineScope) this.scope.getValue(), null, new SavePdfCoroutine(this, str, dialogDismissCallback, null), 3);
                return;
            }
            com.bumptech.glide.c_2.r("");
        }
        // Reached when the document is null or needs a password. The wrapper still calls the
        // dialog's d method before passing false on.
        dialogDismissCallback.invoke(Boolean.FALSE);
    }

    public final void close() {
        Document document = this.document;
        if (document != null) {
            document.destroy();
        }
    }

    /**
     * Mirror of saveDocument with the opposite password condition. str is the password and str2
     * the destination path.
     */
    public final void saveProtectedDocument(FragmentActivity owner, String str, String str2, Function1 callback) {
        LoadingDialog loadingDialog = new LoadingDialog(owner);
        loadingDialog.show();
        DialogDismissCallback dialogDismissCallback = new DialogDismissCallback(loadingDialog, callback, 0);
        Document document = this.document;
        if (document != null) {
            if (needsPassword()) {
                async.AdUtils.launch((CoroutineScope) this.scope.getValue(), null, new AuthenticateAndSaveCoroutine(this, str, dialogDismissCallback, str2, null), 3);
                return;
            }
            com.bumptech.glide.c_2.r("");
        }
        dialogDismissCallback.invoke(Boolean.FALSE);
    }

    /**
     * checkPassword and saveCopy are plain aliases of authenticate and saveProtectedDocument.
     */
    public final boolean checkPassword(String password) {
        return authenticate(password);
    }

    public final void saveCopy(FragmentActivity owner, String password, String path, Function1 callback) {
        saveProtectedDocument(owner, password, path, callback);
    }
}

/*
 * Runs the save path for a password-protected PDF as a coroutine body with no suspension points.
 * It first checks the given password against the MuPDF document held by PdfDocumentHolder. If the
 * check passes, it saves that document to a target path. It reports the outcome as a Boolean to a
 * callback and then passes the target path to FileScanner.scanFiles.
 */
package app.prefs.flow;

import com.artifex.mupdf.fitz.PDFDocument;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class AuthenticateAndSaveCoroutine extends SuspendLambda implements Function2 {
    public final PdfDocumentHolder pdf;
    /**
     * Checked with authenticatePassword and also placed inside the save options string.
     */
    public final String password;
    public final Function1 callback;
    /**
     * Save destination and the path handed to scanFiles. It can differ from the path the holder
     * opened.
     */
    public final String path;

    public AuthenticateAndSaveCoroutine(
            PdfDocumentHolder pdfDocumentHolder,
            String str,
            Function1 callback,
            String str2,
            Continuation continuation2) {
        super(2, continuation2);
        this.pdf = pdfDocumentHolder;
        this.password = str;
        this.callback = callback;
        this.path = str2;
    }

    /**
     * Copies the captured fields into a new instance bound to the new continuation. The scope
     * argument is not stored.
     */
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AuthenticateAndSaveCoroutine(this.pdf, this.password, this.callback, this.path, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AuthenticateAndSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Nothing here suspends, so one call does all the work and returns Unit. throwOnFailure
     * rethrows first if the frame was resumed with a failure.
     */
    public final Object invokeSuspend(Object obj) {
        String str = this.password;
        Function1 callback = this.callback;
        PdfDocumentHolder pdfDocumentHolder = this.pdf;
        String str2 = this.path;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            PDFDocument pDFDocument = pdfDocumentHolder.document;
            boolean z6 = false;
            // A null document counts as a failed check, so a holder whose open failed reports
            // false and never reaches save.
            if (pDFDocument != null && pDFDocument.authenticatePassword(str)) {
                z6 = true;
            }
            if (!z6) {
                callback.invoke(Boolean.FALSE);
                com.bumptech.glide.c_2.r("");
            } else {
                // The options string is the password placed between two fixed pieces.
                if (pdfDocumentHolder.document != null) {
                    pdfDocumentHolder.document.save(
                            str2,
                            com.bumptech.glide.c_2.r("") + str + com.bumptech.glide.c_2.r(""));
                }
                com.bumptech.glide.c_2.r("");
                callback.invoke(Boolean.TRUE);
            }
        } catch (Exception e10) {
            e10.printStackTrace();
            com.bumptech.glide.c_2.r("");
            e10.getMessage();
            callback.invoke(Boolean.FALSE);
        }
        // Runs after the try block on both outcomes, so the target path is scanned even when
        // nothing was written.
        FileScanner.INSTANCE.getClass();
        FileScanner.scanFiles(new String[] {str2});
        return Unit.INSTANCE;
    }
}

/*
 * Saves the MuPDF document held by PdfDocumentHolder back to the holder's own path as a coroutine
 * body with no suspension points. The save options string embeds the given password twice. The
 * outcome goes to a callback as a Boolean, and the holder's path is then passed to
 * FileScanner.scanFiles.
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

public final class SavePdfCoroutine extends SuspendLambda implements Function2 {
    public final PdfDocumentHolder pdf;
    public final String password;
    public final Function1 callback;

    public SavePdfCoroutine(
            PdfDocumentHolder pdfDocumentHolder, String str, Function1 callback, Continuation continuation2) {
        super(2, continuation2);
        this.pdf = pdfDocumentHolder;
        this.password = str;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SavePdfCoroutine(this.pdf, this.password, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavePdfCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.password;
        Function1 callback = this.callback;
        PdfDocumentHolder pdfDocumentHolder = this.pdf;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            PDFDocument pDFDocument = pdfDocumentHolder.document;
            // With a null document nothing is saved, yet the callback below still receives true.
            if (pDFDocument != null) {
                String path = pdfDocumentHolder.path;
                // Options are three fixed pieces with the password between each pair. For the
                // password p that gives piece1, p, piece2, p, piece3.
                StringBuilder sb2 = new StringBuilder();
                sb2.append(com.bumptech.glide.c_2.r(""));
                sb2.append(str);
                sb2.append(com.bumptech.glide.c_2.r(""));
                sb2.append(str);
                sb2.append(com.bumptech.glide.c_2.r(""));
                pDFDocument.save(path, sb2.toString());
            }
            com.bumptech.glide.c_2.r("");
            callback.invoke(Boolean.TRUE);
        } catch (Exception e10) {
            e10.printStackTrace();
            com.bumptech.glide.c_2.r("");
            e10.getMessage();
            callback.invoke(Boolean.FALSE);
        }
        // The scanned path is the one just saved to, and the scan runs on success and failure
        // alike.
        FileScanner.INSTANCE.getClass();
        FileScanner.scanFiles(new String[] {pdfDocumentHolder.path});
        return Unit.INSTANCE;
    }
}

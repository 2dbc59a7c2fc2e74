/*
 * Opens a document from a SeekableInputStream with MuPDF and stores it in the target MuPdfCore
 * only when it is a PDFDocument. The job records the password, authenticates only when the
 * document asks for one, and stores the second string in magic. pageCount is 0 when nothing
 * PDF-typed was opened.
 */
package app.pdf;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.SeekableInputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class OpenDocumentJob extends SuspendLambda implements Function2 {
    public final SeekableInputStream secretKey;
    public final String signature;
    public final MuPdfCore target;
    public final String value;

    public OpenDocumentJob(MuPdfCore muPdfCore, String string2, SeekableInputStream seekableInputStream, String string3, Continuation continuation) {
        super(2, continuation);

        this.target = muPdfCore;
        this.value = string2;
        this.secretKey = seekableInputStream;
        this.signature = string3;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new OpenDocumentJob(this.target, this.value, this.secretKey, this.signature, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((OpenDocumentJob) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);

        // The password is stored on the core before opening, even when the document turns out not
        // to need one.
        String password = this.target.password = this.value;

        // The second string goes to openDocument as its second argument and is stored in magic
        // below.
        Document document = Document.openDocument(this.secretKey, this.signature);
        // Any non-PDF result is dropped, so document stays null for other types.
        this.target.document = document instanceof PDFDocument ? (PDFDocument) document : null;

        boolean needsPassword = true;

        if (this.target.document == null) {
            needsPassword = false;
        } else {
            if (!this.target.document.needsPassword()) {
                needsPassword = false;
            }
        }

        // Authentication is attempted only for a non-null document that reports it needs a
        // password.
        if (needsPassword && this.target.document != null) {
            this.target.document.authenticatePassword(password);
        }

        MuPdfCore muPdfCore = this.target;

        String loc0 = this.signature;

        muPdfCore.magic = loc0;
        // Zero pages when no PDF document was kept.
        this.target.pageCount = this.target.document != null ? this.target.document.countPages() : 0;

        return this.target;
    }
}

/*
 * Handles a password typed into the dialog for one locked PDF. It tries the password on the open
 * document holder; on success it closes the holder, stores the password in the entry's extra field
 * and resumes the waiting coroutine with true.
 */
package app.merge;

import app.dialog.PasswordDialogFragment3;
import app.filetype.ParcelableEntry;
import app.prefs.flow.PdfDocumentHolder;

import coroutines.CancellableContinuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PathValidationCallback implements Function1 {
    public final PdfDocumentHolder checker;
    public final CancellableContinuation continuation;
    public final PasswordDialogFragment3 request;
    public final ParcelableEntry selectedItem;

    public PathValidationCallback(PdfDocumentHolder pdfDocumentHolder, PasswordDialogFragment3 passwordDialogFragment3, ParcelableEntry parcelableEntry, CancellableContinuation cancellableContinuation) {
        this.checker = pdfDocumentHolder;
        this.request = passwordDialogFragment3;
        this.selectedItem = parcelableEntry;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        PdfDocumentHolder pdfDocumentHolder = this.checker;
        boolean authenticate = pdfDocumentHolder.authenticate(str);
        this.request.setErrorVisible(authenticate);
        // A wrong password leaves the continuation pending, so only a later successful submit or
        // the cancel callback (ResumeCallback) resumes it.
        if (authenticate) {
            pdfDocumentHolder.close();
            this.selectedItem.extra = str;
            this.continuation.resumeWith(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}

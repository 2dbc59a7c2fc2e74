/*
 * Checks a password typed into the password dialog against an open document holder. On success it
 * closes the holder, stores the password in the entry's extra field and passes the entry to the
 * callback. Both modes run the same steps, and FileActionRunnable builds it with mode 0.
 */
package app.actions;

import kotlin.jvm.functions.Function1;
import app.dialog.PasswordDialogFragment3;
import app.filetype.ParcelableEntry;
import app.prefs.flow.PdfDocumentHolder;
import app.search.SearchFragment;
import analytics.EventLogger;
import kotlin.Unit;

public final class OpenDocumentLambda implements Function1 {
    public final int mode;
    public final PdfDocumentHolder checker;
    public final PasswordDialogFragment3 dialog;
    public final ParcelableEntry document;
    /**
     * Typed as Function1 but filled from a MergeAction by the constructor; it receives the
     * unlocked entry.
     */
    public final Function1 callback;

    public OpenDocumentLambda(PdfDocumentHolder pdfDocumentHolder, PasswordDialogFragment3 passwordDialogFragment, ParcelableEntry parcelableEntry, MergeAction mergeAction, int i) {
        super();
        this.mode = i;
        this.checker = pdfDocumentHolder;
        this.dialog = passwordDialogFragment;
        this.document = parcelableEntry;
        this.callback = mergeAction;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Function1 stringCallback = this.callback;
        ParcelableEntry parcelableEntry = this.document;
        PasswordDialogFragment3 passwordDialogFragment = this.dialog;
        PdfDocumentHolder pdfDocumentHolder = this.checker;
        switch (i) {
            case 0:
                String password = (String) object;
                int tabs = BaseListFragment.DEFAULT_TAB;
                // The dialog's error state is set from the authentication result on every attempt,
                // whether it succeeded or not.
                boolean auth = pdfDocumentHolder.authenticate(password);
                passwordDialogFragment.setErrorVisible(auth);
                // On a wrong password nothing else happens, and the holder stays open so a later
                // attempt can authenticate against it again.
                if (auth) {
                    pdfDocumentHolder.close();
                    // The password is saved before the callback runs, so the callback sees the
                    // working password in extra.
                    parcelableEntry.extra = password;
                    stringCallback.invoke(parcelableEntry);
                }
                return unit;
            default:
                String password_ = (String) object;
                EventLogger eventLogger = SearchFragment.eventLogger;
                boolean auth_ = pdfDocumentHolder.authenticate(password_);
                passwordDialogFragment.setErrorVisible(auth_);
                if (auth_) {
                    pdfDocumentHolder.close();
                    parcelableEntry.extra = password_;
                    stringCallback.invoke(parcelableEntry);
                }
                return unit;
        }
    }
}

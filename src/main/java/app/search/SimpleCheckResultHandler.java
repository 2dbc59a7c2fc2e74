/*
 * Handles the two steps of saving a document with a typed password from the search screen. A mode
 * 0 handler receives the dialog's text. When that text is not null, it starts saveDocument with a
 * mode 1 handler built from the same references. The mode 1 handler receives the Boolean outcome,
 * updates the entry on success and shows a message. It then closes the holder, runs onDone and
 * dismisses the dialog.
 */
package app.search;

import androidx.fragment.app.FragmentActivity;

import app.actions.DismissAction;
import app.dialog.PasswordDialogFragment2;
import app.filetype.ParcelableEntry;
import app.prefs.flow.PdfDocumentHolder;

import com.tallator.zone.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import analytics.EventLogger;

import utils.ToastUtils;

public final class SimpleCheckResultHandler implements Function1 {

    /**
     * 0 for the password step and 1 for the result step. Only the choice of constructor sets it.
     */
    public final int mode;

    public final PdfDocumentHolder validator;
    public final SearchFragment owner;
    public final ParcelableEntry entry;
    public final Function0 onDone;
    public final PasswordDialogFragment2 dialog;

    public SimpleCheckResultHandler(
            PdfDocumentHolder validator, SearchFragment owner, ParcelableEntry entry,
            DismissAction onDone, PasswordDialogFragment2 dialog) {
        this.mode = 0;
        this.validator = validator;
        this.owner = owner;
        this.entry = entry;
        this.onDone = onDone;
        this.dialog = dialog;
    }

    public SimpleCheckResultHandler(
            ParcelableEntry entry, SearchFragment owner, PdfDocumentHolder validator,
            Function0 onDone, PasswordDialogFragment2 dialog) {
        this.mode = 1;
        this.entry = entry;
        this.owner = owner;
        this.validator = validator;
        this.onDone = onDone;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit result = Unit.INSTANCE;
        SearchFragment owner = this.owner;
        int mode = this.mode;

        switch (mode) {
            case 0: {
                PdfDocumentHolder validator = this.validator;
                ParcelableEntry entry = this.entry;
                Function0 onDone = this.onDone;
                PasswordDialogFragment2 dialog = this.dialog;
                String password = (String) arg;

                EventLogger logger = SearchFragment.logger;
                // A null password starts nothing, so the holder and the dialog both stay open.
                if (password != null) {
                    FragmentActivity activity = owner.requireActivity();
                    Function1 cb = new SimpleCheckResultHandler(
                            entry, owner, validator, onDone, dialog);
                    validator.saveDocument(activity, password, cb);
                }
                return result;
            }
            default: {
                boolean unlocked = (Boolean) arg;
                EventLogger logger = SearchFragment.logger;
                PdfDocumentHolder validator = this.validator;
                if (unlocked) {
                    ParcelableEntry entry = this.entry;
                    // Success makes the entry visible and clears its extra text, the opposite
                    // visibility change to the one CheckResultHandler makes. The list is then
                    // refreshed.
                    entry.visible = true;
                    entry.extra = "";
                    ToastUtils.show(R.string.fh);
                    owner.getSharedViewModel().refresh();
                } else {
                    ToastUtils.show(R.string.dy);
                }
                // Cleanup runs for both outcomes.
                validator.close();
                this.onDone.invoke();
                this.dialog.dismiss();
                return result;
            }
        }
    }
}

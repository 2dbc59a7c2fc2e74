/*
 * Handles the two steps of a password-checked save from the search screen. A handler built with
 * the first constructor receives the typed password and checks it against the document holder. If
 * the password is accepted, it starts saveProtectedDocument with a second handler built by the
 * other constructor. That second handler receives the Boolean outcome and updates the entry and
 * the list. It then closes the holder, runs onDone and dismisses the dialog.
 */
package app.search;

import androidx.fragment.app.FragmentActivity;

import app.actions.DismissAction;
import app.dialog.PasswordDialogFragment;
import app.filetype.ParcelableEntry;
import app.prefs.flow.PdfDocumentHolder;

import com.tallator.zone.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import analytics.EventLogger;

import utils.ToastUtils;

public final class CheckResultHandler implements Function1 {

    /**
     * 0 for the password step and 1 for the result step. Only the choice of constructor sets it.
     */
    public final int stage;
    public final PdfDocumentHolder validator;
    public final PasswordDialogFragment dialog;
    public final SearchFragment owner;
    public final ParcelableEntry entry;
    public final Function0 onDone;

    public CheckResultHandler(
            PdfDocumentHolder validator,
            PasswordDialogFragment dialog,
            SearchFragment owner,
            ParcelableEntry entry,
            DismissAction onDone) {
        this.stage = 0;
        this.validator = validator;
        this.dialog = dialog;
        this.owner = owner;
        this.entry = entry;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int stage = this.stage;
        SearchFragment owner = this.owner;
        PasswordDialogFragment dialog = this.dialog;
        PdfDocumentHolder validator = this.validator;
        switch (stage) {
            case 0: {
                ParcelableEntry entry = this.entry;
                Function0 onDone = this.onDone;
                String str = (String) obj;
                EventLogger logger = SearchFragment.logger;
                // The dialog is marked busy only when the password is accepted. A rejected
                // password does nothing more, so the dialog stays open for another try.
                boolean attempt = validator.authenticate(str);
                dialog.setBusy(attempt);

                if (attempt) {
                    FragmentActivity activity = owner.requireActivity();
                    // This parameter order selects the stage 1 constructor, which carries the same
                    // references on to the result step.
                    Function1 callback = new CheckResultHandler(entry, owner, validator, onDone, dialog);
                    validator.saveProtectedDocument(activity, str, validator.path, callback);
                }
                return unit;
            }
            default: {
                boolean success = (Boolean) obj;
                EventLogger logger = SearchFragment.logger;
                // On success the entry is hidden and its extra text cleared before the shared view
                // model refreshes the list.
                if (success) {
                    ParcelableEntry entry = this.entry;
                    entry.visible = false;
                    entry.extra = "";
                    ToastUtils.show(R.string.mu);
                    owner.getSharedViewModel().refresh();
                } else {
                    ToastUtils.show(R.string.dy);
                }
                // Cleanup runs for both outcomes, so the holder is closed and the dialog dismissed
                // whether or not the save worked.
                validator.close();
                onDone.invoke();
                dialog.dismiss();
                return unit;
            }
        }
    }

    public CheckResultHandler(
            ParcelableEntry entry,
            SearchFragment owner,
            PdfDocumentHolder validator,
            Function0 onDone,
            PasswordDialogFragment dialog) {
        this.stage = 1;
        this.entry = entry;
        this.owner = owner;
        this.validator = validator;
        this.onDone = onDone;
        this.dialog = dialog;
    }
}

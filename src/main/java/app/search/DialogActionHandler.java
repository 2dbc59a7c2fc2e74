/*
 * Runs one of three actions for a search result entry, chosen by mode. Mode 0 opens the entry's
 * path in a new activity and dismisses the dialog. Mode 1 passes the entry to a MergeAction,
 * asking for a password first when the stored one does not open the document. Every other mode
 * shows a password dialog whose handler saves the document, closes the holder and dismisses this
 * dialog.
 */
package app.search;

import androidx.fragment.app.FragmentManager;

import app.actions.DismissAction;
import app.actions.MergeAction;
import app.actions.OpenDocumentLambda;
import app.dialog.PasswordDialogFragment;
import app.dialog.PasswordDialogFragment2;
import app.dialog.PasswordDialogFragment3;
import app.dialog.TransactionItemFragment;
import app.document2.BaseDialogFragment;
import app.filetype.ParcelableEntry;
import app.prefs.flow.PdfDocumentHolder;
import app.main.MainViewModel;
import ads.nativead.SwitchSupplier;
import app.util.AppUtils;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import analytics.EventLogger;

public final class DialogActionHandler implements Function0 {

    public final int mode;

    public final SearchFragment owner;
    public final ParcelableEntry entry;
    public final TransactionItemFragment dialog;

    public DialogActionHandler(SearchFragment owner, ParcelableEntry entry, TransactionItemFragment dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.entry = entry;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        ParcelableEntry entry = this.entry;
        TransactionItemFragment dialog = this.dialog;
        SearchFragment owner = this.owner;

        switch (mode) {
            case 0: {
                String pathValue = entry.message;
                EventLogger logger = SearchFragment.logger;
                owner.getSharedViewModel();
                // The toolkit session is reset before the intent is built. The intent carries a
                // one-element list that holds the entry's path.
                MainViewModel.getToolkit().resetSession();
                AppUtils.startActivitySafely(
                        owner.getSharedViewModel().createIntent(AppUtils.singletonListOf(pathValue)),
                        owner.requireActivity(), false);
                dialog.dismiss();
                break;
            }
            case 1: {
                DismissAction cb = new DismissAction(dialog, 3);
                EventLogger logger = SearchFragment.logger;
                MergeAction cb2 = new MergeAction(owner, cb, 2);
                // The later steps work on the object that ParcelableEntry.copy returns, not on
                // entry itself.
                ParcelableEntry entryCopy = ParcelableEntry.copy(entry);

                PdfDocumentHolder holder = new PdfDocumentHolder(entryCopy.message);
                // The prompt appears only when the document needs a password and the stored extra
                // text fails authentication. With no password needed, or a working stored one, the
                // holder is closed and the merge runs at once.
                if (holder.needsPassword() && !holder.authenticate(entryCopy.extra)) {
                    PasswordDialogFragment3 dialog3 = new PasswordDialogFragment3();
                    dialog3.hint = entryCopy.source;
                    dialog3.isValid = false;
                    // The holder is not closed on this path, because the submit handler receives
                    // it.
                    dialog3.onSubmit = new OpenDocumentLambda(holder, dialog3, entryCopy, cb2, 1);
                    dialog3.onCancel = new SwitchSupplier(17);
                    FragmentManager fragmentManager = owner.getParentFragmentManager();
                    dialog3.showDialog(fragmentManager);
                } else {
                    holder.close();
                    cb2.invoke(entryCopy);
                }
                break;
            }
            default: {
                DismissAction dismiss = new DismissAction(dialog, 2);
                EventLogger logger = SearchFragment.logger;
                PdfDocumentHolder docHolder = new PdfDocumentHolder(entry.message);
                BaseDialogFragment passwordDialog2;

                // A protected document gets a CheckResultHandler, which checks the typed password
                // and then saves. An unprotected document gets a SimpleCheckResultHandler, which
                // saves using the typed text. Both close docHolder and run dismiss when the save
                // reports back.
                if (docHolder.needsPassword()) {
                    PasswordDialogFragment pwd1 = new PasswordDialogFragment();
                    passwordDialog2 = pwd1;
                    pwd1.onConfirm = new CheckResultHandler(docHolder, pwd1, owner, entry, dismiss);
                } else {
                    PasswordDialogFragment2 pwd2 = new PasswordDialogFragment2();
                    passwordDialog2 = pwd2;
                    pwd2.onTextSubmit = new SimpleCheckResultHandler(docHolder, owner, entry, dismiss, pwd2);
                }

                FragmentManager fragmentManager = owner.getParentFragmentManager();
                passwordDialog2.showDialog(fragmentManager);
                break;
            }
        }
        return unit;
    }
}

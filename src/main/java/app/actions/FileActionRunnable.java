/*
 * Runs one of three actions on a list entry picked from an item dialog, chosen by kind. Kind 0
 * opens the entry's path through an intent built by the view model and then closes the dialog.
 * Kind 1 hands the entry to a merge action, first asking for a password if the stored one does not
 * unlock the document. Any other kind shows one of two password dialogs, depending on whether the
 * document needs a password. It passes the open document holder to the import action that dialog
 * triggers.
 */
package app.actions;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import app.dialog.PasswordDialogFragment;
import app.dialog.PasswordDialogFragment2;
import app.dialog.PasswordDialogFragment3;
import app.dialog.TransactionItemFragment;
import app.filetype.ParcelableEntry;
import app.prefs.flow.PdfDocumentHolder;
import app.util.AppUtils;
import app.main.MainViewModel;
import ads.nativead.SwitchSupplier;
import com.bumptech.glide.c_2;

import kotlin.Unit;

import java.util.List;

public final class FileActionRunnable implements Function0 {
    public final int kind;
    public final BaseListFragment host;
    public final ParcelableEntry item;
    public final TransactionItemFragment dialog;

    public FileActionRunnable(BaseListFragment baseListFragment, ParcelableEntry parcelableEntry, TransactionItemFragment transactionItemFragment, int i) {
        super();
        this.kind = i;
        this.host = baseListFragment;
        this.item = parcelableEntry;
        this.dialog = transactionItemFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int type = this.kind;
        ParcelableEntry parcelableEntry = this.item;
        TransactionItemFragment transaction = this.dialog;
        BaseListFragment baseL = this.host;
        switch (type) {
            case 0:
                baseL.getViewModel().logAction(c_2.r(""), c_2.r(""));
                // The entry's message field is used as the file path and wrapped in a one-element
                // list for createIntent.
                String p = parcelableEntry.message;
                List input = AppUtils.singletonListOf(p);

                baseL.getViewModel();
                // The shared toolkit's session is reset before the intent is built and the
                // activity started.
                MainViewModel.getToolkit().resetSession();
                Intent intent = baseL.getViewModel().createIntent(input);
                AppUtils.startActivitySafely(intent, baseL.requireActivity(), false);
                // The item dialog is dismissed only after startActivitySafely returns.
                transaction.dismiss();
            break;
            case 1:
                baseL.getViewModel().logAction(c_2.r(""), c_2.r(""));
                // The dismissal is wrapped rather than run here, so MergeAction decides when the
                // item dialog closes once it has the entry.
                DismissAction dismiss = new DismissAction(transaction, 1);

                MergeAction mergeAction = new MergeAction(baseL, dismiss, 0);

                // From here on the code works on the object returned by ParcelableEntry.copy. A
                // password written by OpenDocumentLambda therefore goes into that object.
                ParcelableEntry copy = ParcelableEntry.copy(parcelableEntry);

                PdfDocumentHolder checker = new PdfDocumentHolder(copy.message);
                // The dialog appears only if the document needs a password and the one saved in
                // extra fails. An unprotected document, or a saved password that still works, goes
                // straight to the merge.
                if (checker.needsPassword() && !checker.authenticate(copy.extra)) {
                    PasswordDialogFragment3 dialog = new PasswordDialogFragment3();
                    dialog.hint = copy.source;
                    dialog.isValid = false;

                    OpenDocumentLambda confirmCallback = new OpenDocumentLambda(checker, dialog, copy, mergeAction, 0);
                    dialog.onSubmit = confirmCallback;
                    SwitchSupplier switchSupplier = new SwitchSupplier(8);
                    dialog.onCancel = switchSupplier;
                    dialog.show(baseL.getParentFragmentManager());
                } else {
                    // The holder is closed before merging in this path. In the dialog path,
                    // OpenDocumentLambda closes it after a correct password.
                    checker.close();
                    mergeAction.invoke(copy);
                }

                break;
            default:
                DismissAction dismissAction = new DismissAction(transaction, 0);
                BaseListFragment baseL2 = baseL;
                ParcelableEntry parcelableEntry2 = parcelableEntry;

                int tabs = BaseListFragment.DEFAULT_TAB;
                baseL2.getClass();
                PdfDocumentHolder checker2 = new PdfDocumentHolder(parcelableEntry2.message);

                // Both branches end in a dialog, and the holder stays open here for the action
                // that the dialog triggers.
                if (checker2.needsPassword()) {
                    PasswordDialogFragment pwDialog = new PasswordDialogFragment();

                    ImportConfirmAction action = new ImportConfirmAction(checker2, pwDialog, baseL2, parcelableEntry2, dismissAction);
                    pwDialog.onConfirm = action;

                    pwDialog.show(baseL2.getParentFragmentManager());
                } else {
                    PasswordDialogFragment2 pwDialog2 = new PasswordDialogFragment2();

                    ImportAction callback = new ImportAction(checker2, baseL2, parcelableEntry2, dismissAction, pwDialog2);

                    pwDialog2.onTextSubmit = callback;

                    pwDialog2.show(baseL2.getParentFragmentManager());
                }

        }
        return unit;
    }
}

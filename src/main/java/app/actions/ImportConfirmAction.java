/*
 * Works like the import flow, but for a protected document. Kind 0 checks the entered password
 * against the holder. Only if it authenticates does it save the protected document at the holder's
 * path, with a kind 1 instance as the callback. Kind 1 hides the entry and refreshes the list on
 * success, shows a toast for either outcome, then closes the holder, runs the callback and
 * dismisses the dialog.
 */
package app.actions;

import androidx.fragment.app.FragmentActivity;

import app.dialog.PasswordDialogFragment;
import app.filetype.ParcelableEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.prefs.flow.PdfDocumentHolder;
import utils.ToastUtils;

import com.tallator.zone.R;

public final class ImportConfirmAction implements Function1{
    public final int kind;
    public final ParcelableEntry info;
    public final BaseListFragment host;
    public final PdfDocumentHolder picker;
    public final Function0 callback;
    public final PasswordDialogFragment dialog;

    public ImportConfirmAction(PdfDocumentHolder picker, PasswordDialogFragment dialog, BaseListFragment host, ParcelableEntry info, DismissAction callback) {
        this.kind = 0;
        this.picker=picker;
        this.dialog=dialog;
        this.info=info;
        this.callback=callback;
        this.host=host;

    }




    public ImportConfirmAction(ParcelableEntry info, BaseListFragment host,PdfDocumentHolder picker, Function0 callback, PasswordDialogFragment dialog) {
        this.kind = 1;
        this.info = info;
        this.host = host;
        this.picker = picker;
        this.callback = callback;
        this.dialog = dialog;
    }
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;

        BaseListFragment host = this.host;
        PasswordDialogFragment dialog =this.dialog;
        PdfDocumentHolder picker = this.picker;
        switch (i) {
            case 0: {
                Function0 callback=this.callback;
                String password=(String)obj;
                int tab = BaseListFragment.DEFAULT_TAB;
                // The dialog's busy state follows the authentication result. With a wrong password
                // nothing is saved and the dialog is not dismissed, so the user can try again.
                boolean opened=picker.authenticate(password);
                dialog.setBusy(opened);
                if (opened) {
                    FragmentActivity act=host.requireActivity();
                    ImportConfirmAction action=new ImportConfirmAction(this.info,host,picker,callback,dialog);
                    // The same password is passed on, and the holder's own path is the save
                    // target.
                    picker.saveProtectedDocument(act,password,picker.path,action);
                }
                return unit;
            }
            default: {
                boolean res=(boolean)obj;
                int tab = BaseListFragment.DEFAULT_TAB;
                if (res) {
                    // Unlike ImportAction, success here sets visible to false. Extra is cleared in
                    // both classes.
                    info.visible = false;
                    info.extra = "";
                    ToastUtils.show(R.string.mu);
                    host.getViewModel().refresh();
                } else ToastUtils.show(R.string.dy);

                // As in ImportAction, the holder is closed, the callback runs and the dialog is
                // dismissed whatever the outcome.
                picker.close();
                callback.invoke();
                dialog.dismiss();
                return unit;
            }

        }

    }
}

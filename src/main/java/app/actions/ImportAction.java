/*
 * Saves a list entry with a password in two steps. Kind 0 receives the password from a password
 * dialog and asks the document holder to save with it, passing a kind 1 instance of this class as
 * the completion callback. Kind 1 receives the boolean outcome: on success it marks the entry
 * visible and refreshes the list, and on failure it shows a toast. After either outcome it closes
 * the holder, runs the callback and dismisses the dialog.
 */
package app.actions;

import app.dialog.PasswordDialogFragment2;
import app.filetype.ParcelableEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.prefs.flow.PdfDocumentHolder;
import utils.ToastUtils;

import com.tallator.zone.R;

public final class ImportAction implements Function1{
    public final int kind;
    public final ParcelableEntry info;
    public final BaseListFragment host;
    public final PdfDocumentHolder picker;
    public final Function0 callback;
    public final PasswordDialogFragment2 dialog;

    /**
     * Only the parameter order tells this kind 0 constructor apart from the kind 1 constructor.
     */
    public ImportAction(PdfDocumentHolder picker, BaseListFragment host, ParcelableEntry info, DismissAction callback, PasswordDialogFragment2 dialog) {
        this.kind = 0;
        this.picker=picker;
        this.dialog=dialog;
        this.info=info;
        this.callback=callback;
        this.host=host;

    }




    public ImportAction(ParcelableEntry info, BaseListFragment host, PdfDocumentHolder picker, Function0 callback, PasswordDialogFragment2 dialog) {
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
        PasswordDialogFragment2 dialog =this.dialog;
        PdfDocumentHolder picker = this.picker;
        switch (i) {
            case 0: {
                ParcelableEntry info=this.info;
                Function0 callback=this.callback;
                String password=(String)obj;
                // With a null password nothing is saved: the dialog stays open and the holder is
                // not closed.
                if (password != null) picker.saveDocument(host.requireActivity(),password, new ImportAction(info,host, picker, callback, dialog));

                return unit;
            }
            default: {
                boolean res=(boolean)obj;
                int tab = BaseListFragment.DEFAULT_TAB;
                if (res) {
                    info.visible = true;
                    // On success the entry's extra text is cleared and the entry is made visible
                    // before the view model refresh redraws the list.
                    info.extra = "";
                    ToastUtils.show(R.string.fh);
                    host.getViewModel().refresh();
                } else ToastUtils.show(R.string.dy);

                // Cleanup runs after both success and failure, in this order: close the holder,
                // run the callback, dismiss the dialog.
                picker.close();
                callback.invoke();
                dialog.dismiss();

                return unit;
            }

        }

    }
}

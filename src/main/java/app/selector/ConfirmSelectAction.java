/*
 * Runs the password-confirm flow for one selector entry in two stages that share the same item,
 * dialog, activity and document holder. The first-constructor instance (kind 0) receives the typed
 * password, checks it against the holder and, when it matches, asks the holder to save the
 * protected document. It hands over a second-constructor instance (kind 1) as the completion
 * callback. That instance receives the save result. On success it hides the item, shows an info
 * dialog whose confirm opens the reader, launches removal of the item from the list and persists
 * its flag. On failure it shows a toast, and in both cases it closes the holder and dismisses the
 * password dialog.
 */
package app.selector;

import com.tallator.zone.R;
import com.tallator.zone.ui.select.PDFSelectorAct;

import app.dialog.PasswordDialogFragment;
import app.dialog.InfoDialogFragment;

import app.prefs.flow.PdfDocumentHolder;

import app.filetype.ParcelableEntry;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import utils.ToastUtils;

import async.AdUtils;

public final class ConfirmSelectAction implements Function1 {
    /**
     * Chooses the branch in invoke; it is fixed by which constructor was used, with source-first
     * giving 0 and item-first giving 1, so both overloads must keep their differing parameter
     * order.
     */
    public final int kind;
    public final ParcelableEntry item;
    public final PDFSelectorAct activity;

    public final PasswordDialogFragment dialog;
    public final PdfDocumentHolder source;

    public ConfirmSelectAction(PdfDocumentHolder source, PasswordDialogFragment dialog, PDFSelectorAct activity, ParcelableEntry item) {
        this.kind = 0;
        this.source = source;
        this.dialog = dialog;
        this.activity = activity;
        this.item = item;
    }

    public ConfirmSelectAction(ParcelableEntry item, PasswordDialogFragment dialog, PDFSelectorAct activity, PdfDocumentHolder source) {
        this.kind = 1;
        this.item = item;
        this.dialog = dialog;
        this.activity = activity;
        this.source = source;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0 -> {
                String password = (String) o;
                int REQUEST_CODE = PDFSelectorAct.REQUEST_CODE;
                boolean isAuthenticated = source.authenticate(password);
                // The dialog is marked busy only when authentication succeeded, since the flag is
                // the authentication result itself.
                dialog.setBusy(isAuthenticated);
                if (isAuthenticated) {
                    // The callback is built with the same four references, so the save outcome
                    // comes back into the default branch below with this same item and dialog.
                    source.saveProtectedDocument(activity, password, source.path, new ConfirmSelectAction(item, dialog, activity, source));
                }
                return Unit.INSTANCE;
            }
            default -> {
                // The argument must be a non-null Boolean; a null would fail when unboxed.
                boolean isSaved = (Boolean) o;
                int REQUEST_CODE = PDFSelectorAct.REQUEST_CODE;
                if (isSaved) {
                    // Visibility is cleared before it is read again below, so the flag saved by
                    // SaveFlagCoroutine is always false on this path.
                    item.visible = false;
                    item.extra = "";

                    var dialogFragment = new InfoDialogFragment();
                    dialogFragment.title = com.bumptech.glide.c_2.r("");
                    dialogFragment.message = com.bumptech.glide.c_2.r("");
                    dialogFragment.subtitle = activity.getString(R.string.mu);
                    dialogFragment.fileInfo = item;
                    dialogFragment.onConfirm = new OpenViewerAction(activity, item, 1);
                    dialogFragment.show(activity.getSupportFragmentManager());

                    // remove item
                    AdUtils.launch(com.bumptech.glide.e_2.m(dialog), null, new RemoveItemLauncherCoroutine(activity, item, null), 3);

                    var viewModel = activity.getViewModel();
                    String path = item.message;
                    boolean visible = item.visible;

                    // save flag
                    AdUtils.launch(com.bumptech.glide.c_2.G(viewModel), null, new SaveFlagCoroutine(path, visible, null), 3);

                } else {
                    ToastUtils.showToast(R.string.dy);
                }
                // Reached on both success and failure, after the success-path coroutines have only
                // been launched, not finished.
                source.close();
                dialog.dismiss();

                return Unit.INSTANCE;
            }
        }
    }
}

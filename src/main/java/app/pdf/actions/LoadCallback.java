/*
 * Handles ad results for the reader activity, with behaviour chosen by mode. In mode 0 every
 * result starts the document-info coroutine once the activity is started, and also launches page
 * loading when the view model's shouldLoadPages flag is set. In any other mode a result
 * auto-dismisses the activity's confirm dialog if one exists. onError does the same dismissal only
 * for mode 1 and ignores errors in every other mode.
 */
package app.pdf.actions;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import app.dialog.ConfirmDialog;
import app.dialog.AnimationFragment;
import async.AdUtils;
import app.common.AdCallback;

public final class LoadCallback extends AdCallback {
    public final int mode;
    public final PDFFFileReaderAct activity;

    @Override
    public final void onResult(boolean success, boolean byButton, String lastError) {
        int mode = this.mode;
        PDFFFileReaderAct activity = this.activity;
        switch (mode) {
            case 0: {
                int index = PDFFFileReaderAct.UNSET_INDEX;
                // The success, button and error arguments are not read, so mode 0 proceeds the
                // same way however the ad ended.
                com.bumptech.glide.e_2.m(activity).launchWhenStarted(new ShowDocInfoCoroutine(activity, null));
                if (activity.getViewModel().shouldLoadPages) {
                    AdUtils.launch(com.bumptech.glide.e_2.m(activity), null, new LoadPagesCoroutine(activity, null), 3);
                }
                return;
            }
            default: {
                AnimationFragment confirmDialog = activity.confirmDialog;
                // confirmDialog is null when no dialog was created, so it is checked before
                // dismissing.
                if (confirmDialog != null) {
                    confirmDialog.autoDismiss();
                }
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.mode) {
            case 1: {
                AnimationFragment confirmDialog = this.activity.confirmDialog;
                if (confirmDialog != null) {
                    confirmDialog.autoDismiss();
                }
                return;
            }
            default:
                return;
        }
    }

    public LoadCallback(PDFFFileReaderAct activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}

/*
 * Reacts to load results for the office reader according to the mode integer. Mode 0 launches the
 * banner coroutine when a result arrives and ignores errors. Any nonzero mode dismisses the
 * pending animation dialog on a result, but only mode 1 also does so on an error.
 */
package app.host;

import com.tallator.zone.ui.office.OfficeFileReaderAct;

import app.dialog.AnimationFragment;

import app.common.AdCallback;

public final class OfficeLoadListener extends AdCallback {
    public final OfficeFileReaderAct activity;
    public final int dataType;

    public OfficeLoadListener(OfficeFileReaderAct officeFileReaderAct, int i) {
        this.dataType = i;
        this.activity = officeFileReaderAct;
    }

    @Override
    public final void onResult(boolean isCompressed, boolean docxWarning, String vaultName) {
        switch (this.dataType) {
            case 0:
                int i = OfficeFileReaderAct.NO_FLAG;
                OfficeFileReaderAct act = this.activity;
                com.bumptech.glide.e_2.m(act).launchWhenStarted(new ShowBannerCoroutine(act, null));
                break;
            default:
                // A null pending task means no dialog is showing, and the call does nothing.
                AnimationFragment task = this.activity.pendingTask;
                if (task != null) {
                    task.autoDismiss();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onError(Throwable err) {
        switch (this.dataType) {
            case 1:
                AnimationFragment task = this.activity.pendingTask;
                if (task != null) {
                    task.autoDismiss();
                    break;
                }
                break;
            default:
                break;
        }
    }
}

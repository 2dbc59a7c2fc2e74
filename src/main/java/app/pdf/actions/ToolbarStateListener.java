/*
 * Keeps the reader's toolbar in step with viewer events. It enables or disables the tool panel's
 * primary and secondary buttons, and hands page changes to a PageChangeLambda launched on the
 * activity's scope.
 */
package app.pdf.actions;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import app.pdf.PdfViewerListener;

public final class ToolbarStateListener implements PdfViewerListener {
    public final PDFFFileReaderAct activity;

    @Override
    public void setButtonsEnabled(boolean primaryEnabled, boolean secondaryEnabled) {
        PDFFFileReaderAct activity = this.activity;
        // The two flags are applied separately, so one button can be enabled while the other is
        // disabled.
        PDFFFileReaderAct.bindingOf(activity).toolContent.primaryButton.setEnabled(primaryEnabled);
        PDFFFileReaderAct.bindingOf(activity).toolContent.secondaryButton.setEnabled(secondaryEnabled);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        async.AdUtils.launch(com.bumptech.glide.e_2.m(activity), null, new PageChangeLambda(activity, page, pageCount, null), 3);
    }

    public ToolbarStateListener(PDFFFileReaderAct activity) {
        this.activity = activity;
    }
}

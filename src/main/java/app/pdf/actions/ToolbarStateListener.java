package app.pdf.actions;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import app.pdf.PdfViewerListener;

public final class ToolbarStateListener implements PdfViewerListener {
    public final PDFFFileReaderAct activity;

    @Override
    public void setButtonsEnabled(boolean primaryEnabled, boolean secondaryEnabled) {
        PDFFFileReaderAct activity = this.activity;
        PDFFFileReaderAct.getBinding(activity).toolContent.primaryButton.setEnabled(primaryEnabled);
        PDFFFileReaderAct.getBinding(activity).toolContent.secondaryButton.setEnabled(secondaryEnabled);
    }

    public ToolbarStateListener(PDFFFileReaderAct activity) {
        this.activity = activity;
    }
}

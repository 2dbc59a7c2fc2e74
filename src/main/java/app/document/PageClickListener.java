/*
 * Handles a tap on a page thumbnail by moving the reader's main PDF view to that page. It first
 * logs an event through the activity's view model. It then shows a toast and stops when the
 * activity's scrollEnabled flag is false. Otherwise it asks the viewer's page navigator to display
 * the stored page index.
 */
package app.document;

import android.view.View;

import com.tallator.zone.R;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import com.tallator.zone.views.viewer.PdfViewer;

import app.reader.binding.PdfViewerBinding;

import app.pdf.actions.ToolbarStateListener;

import app.pdf.view.PageNavigator;

import utils.ToastUtils;

public final class PageClickListener implements View.OnClickListener {
    public final ToolbarStateListener document;
    public final int pageIndex;

    public PageClickListener(ToolbarStateListener document, int pageIndex) {
        this.document = document;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void onClick(View view) {
        ToolbarStateListener document = this.document;
        // A null listener makes the tap do nothing at all, not even the logging.
        if (document != null) {
            int i = PDFFFileReaderAct.UNSET_INDEX;
            PDFFFileReaderAct activity = document.activity;
            activity.getViewModel().logEvent(com.bumptech.glide.c_2.r(""));
            if (!activity.scrollEnabled) {
                ToastUtils.show(R.string.mb);
                return;
            }
            int i2 = this.pageIndex;
            PdfViewer pdfViewer = ((PdfViewerBinding) activity.getBinding()).pdfViewer;
            // An exception from the navigator is printed and swallowed, so a navigation failure
            // does not propagate out of the click handler.
            try {
                PageNavigator pageNavigator = pdfViewer.readerView;
                if (pageNavigator != null) {
                    pageNavigator.setDisplayedViewIndex(i2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Runs one of two actions on an entry. Mode 0 enables or disables the toolbar's text tool
 * according to whether the PDF viewer allows it for the entry's page count. Any other mode reopens
 * the document from the entry with no uri.
 */
package app.pdf.actions;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import app.filetype.ParcelableEntry;
import app.reader.binding.PdfViewerBinding;
import kotlin.Unit;
import filemeta.FileMetaRecord;
import kotlin.jvm.functions.Function0;

public final class TextToolUpdater implements Function0 {
    public final int mode;
    public final PDFFFileReaderAct activity;
    public final ParcelableEntry entry;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ParcelableEntry entry = this.entry;
        PDFFFileReaderAct activity = this.activity;
        switch (this.mode) {
            case 0: {
                int index = PDFFFileReaderAct.UNSET_INDEX;
                PdfViewerBinding pdfViewerBinding = (PdfViewerBinding) activity.getBinding();
                PdfViewerBinding pdfViewerBinding2 = (PdfViewerBinding) activity.getBinding();
                // entry is used here without a null check, so mode 0 requires a non-null entry.
                FileMetaRecord metaData = entry.meta;
                Integer pages;
                int pageCount;
                // Missing metadata and an unknown page count both fall back to 0: a record with
                // pageCount 5 passes 5, and one without a count passes 0.
                if (metaData != null && (pages = metaData.pageCount) != null) {
                    pageCount = pages;
                } else {
                    pageCount = 0;
                }
                // The viewer decides the rule for the given count, and this code only applies its
                // answer.
                boolean allowed = pdfViewerBinding2.pdfViewer.isTextToolAllowed(pageCount);
                pdfViewerBinding.toolBar.setTextToolEnable(allowed);
                return unit;
            }
            default:
                PDFFFileReaderAct.openDocument(activity, entry, null, "");
                return unit;
        }
    }

    public TextToolUpdater(PDFFFileReaderAct activity, ParcelableEntry entry, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.entry = entry;
    }
}

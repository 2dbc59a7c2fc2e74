package app.pdf;

/** What the PDF viewer tells its screen: which edit buttons (undo, redo) apply, and which page shows. */
public interface PdfViewerListener {
    void setButtonsEnabled(boolean primaryEnabled, boolean secondaryEnabled);

    void onPageChanged(int page, int pageCount);
}

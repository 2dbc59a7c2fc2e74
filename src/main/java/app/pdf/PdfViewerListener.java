/*
 * Callbacks from the viewer for button enabled states and page changes.
 */
package app.pdf;

public interface PdfViewerListener {
    void setButtonsEnabled(boolean primaryEnabled, boolean secondaryEnabled);

    void onPageChanged(int page, int pageCount);
}

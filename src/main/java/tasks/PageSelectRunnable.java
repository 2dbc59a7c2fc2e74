/*
 * Marks position as the selected page of a PDF reader's page list. adapter and owner are cast to
 * PageThumbAdapter and PDFFFileReaderAct when run, so they must have those types whatever the id.
 */
package tasks;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import app.document.PageThumbAdapter;
import app.reader.binding.PdfViewerBinding;

/** Work posted once the reader's page list is laid out; the id says which. */
public final class PageSelectRunnable implements Runnable {
    public final Object adapter;
    public final int position;
    public final Object owner;
    public final int id;

    public PageSelectRunnable(Object adapter, int position, Object owner, int id) {
        this.adapter = adapter;
        this.position = position;
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void run() {
        // id 3: mark the page that the reader opens on in its page list
        PageThumbAdapter pages = (PageThumbAdapter) this.adapter;
        PDFFFileReaderAct reader = (PDFFFileReaderAct) this.owner;
        // The recycler view is fetched from the reader's binding at run time, after layout, rather
        // than stored when the task is made.
        pages.selectPage(this.position, ((PdfViewerBinding) reader.getBinding()).recyclerView);
    }
}

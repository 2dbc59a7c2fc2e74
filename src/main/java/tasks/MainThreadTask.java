/*
 * Copies an opened MuPdfCore's page count into a page-list adapter and redraws that list. id 3
 * targets a ThumbnailAdapter's count, and every other id a PageThumbAdapter's itemCount.
 */
package tasks;

import androidx.recyclerview.widget.RecyclerView;

import app.document.PageThumbAdapter;
import app.gallery.ThumbnailAdapter;
import app.pdf.MuPdfCore;

/** Work posted to the main thread once a document for a page list has opened; the id says which list. */
public final class MainThreadTask implements Runnable {
    public final int id;
    public final Object adapter;
    public final Object core;

    public MainThreadTask(int id, Object adapter, Object core) {
        this.id = id;
        this.adapter = adapter;
        this.core = core;
    }

    @Override
    public final void run() {
        // The core is cast for every id, so it must always be a MuPdfCore.
        MuPdfCore core = (MuPdfCore) this.core;
        switch (this.id) {
            case 3: {
                ThumbnailAdapter thumbnails = (ThumbnailAdapter) this.adapter;
                thumbnails.count = core.pageCount;
                // notifyDataSetChanged must run on the main thread, which is why this task is
                // posted there.
                thumbnails.notifyDataSetChanged();
                return;
            }
            default: {
                PageThumbAdapter pages = (PageThumbAdapter) this.adapter;
                pages.itemCount = core.pageCount;
                pages.notifyDataSetChanged();
            }
        }
    }
}

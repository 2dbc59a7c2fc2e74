/*
 * Supplies PageViews for the pages of one MuPdfCore document. The count comes from core.pageCount,
 * and each view is reused when one is given.
 */
package pages;

import android.content.Context;

import app.pdf.MuPdfCore;

public final class PageAdapter {
    public final Context context;
    public final MuPdfCore core;

    public PageAdapter(Context context, MuPdfCore core) {
        this.context = context;
        this.core = core;
    }

    public final int getCount() {
        return core.pageCount;
    }

    public final PageView getView(int index, PageView reuse) {
        // A reused view shows the new index through setPage, which skips the render when that page
        // is already shown.
        PageView view = reuse != null ? reuse : new PageView(context, core);
        view.setPage(index);
        return view;
    }
}

package reader;

import android.content.Context;

import app.pdf.view.OverlayView;
import pages.PageView;

/** An overlay drawn over one page of the reader: it knows the page view that it lies on. */
public abstract class PageHost extends OverlayView {
    public PageView pageView;

    public PageHost(Context context) {
        super(context);
    }
}

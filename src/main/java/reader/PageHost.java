/*
 * Abstract OverlayView that also holds a public, mutable PageView reference for its subclasses.
 */
package reader;

import android.content.Context;

import app.pdf.view.OverlayView;
import pages.PageView;

public abstract class PageHost extends OverlayView {
    public PageView pageView;

    public PageHost(Context context) {
        super(context);
    }
}

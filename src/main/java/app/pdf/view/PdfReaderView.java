/*
 * A final PageNavigator subclass whose constructor only passes its Context to the superclass.
 */
package app.pdf.view;

import android.content.Context;

public final class PdfReaderView extends PageNavigator {
    public PdfReaderView(Context context) {
        super(context);
    }
}

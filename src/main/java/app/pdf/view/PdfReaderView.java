package app.pdf.view;

import android.content.Context;

/** The PDF viewer's page navigator. */
public final class PdfReaderView extends PageNavigator {
    public PdfReaderView(Context context) {
        super(context);
    }
}

/*
 * Opens a PDF from a content Uri through a seekable stream and keeps the document until release
 * destroys it.
 */
package docs;

import android.content.Context;
import android.net.Uri;

import com.artifex.mupdf.fitz.Document;

import app.pdf.ContentSeekableStream;

public final class DocumentHolder {
    public Document document;

    public DocumentHolder(Context context, Uri uri) {
        try {
            this.document = Document.openDocument(new ContentSeekableStream(context, uri), "application/pdf");
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void release() {
        Document document = this.document;
        if (document != null) {
            document.destroy();
        }
        // Cleared so that a second call to release does nothing.
        this.document = null;
    }
}

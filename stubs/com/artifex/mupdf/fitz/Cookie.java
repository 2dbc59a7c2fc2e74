// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), written on Apache PDFBox: lets a caller abort a page render.
package com.artifex.mupdf.fitz;

public class Cookie {
    private volatile boolean aborted;

    public Cookie() {
    }

    public void abort() {
        aborted = true;
    }

    public boolean isAborted() {
        return aborted;
    }

    public void destroy() {
    }
}

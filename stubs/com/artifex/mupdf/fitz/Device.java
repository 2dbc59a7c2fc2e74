// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), written on Apache PDFBox: something a page can be drawn on.
package com.artifex.mupdf.fitz;

public abstract class Device {
    abstract void drawPage(Page page, Matrix ctm, Cookie cookie);

    public void close() {
    }
}

// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), written on Apache PDFBox: one page of a document. Page space is
// in points with its origin at the top left of the visible (crop) box, after the page's rotation.
package com.artifex.mupdf.fitz;

import java.awt.geom.AffineTransform;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

public class Page {
    final Document doc;
    final PDPage page;

    Page(Document doc, PDPage page) {
        this.doc = doc;
        this.page = page;
    }

    public Rect getBounds() {
        PDRectangle box = page.getCropBox();
        int rotation = rotation();
        if (rotation == 90 || rotation == 270) {
            return new Rect(0, 0, box.getHeight(), box.getWidth());
        }
        return new Rect(0, 0, box.getWidth(), box.getHeight());
    }

    public StructuredText toStructuredText() {
        return StructuredText.read(doc.requirePdf(), page, userToPage());
    }

    public Quad[][] search(String needle) {
        return toStructuredText().search(needle);
    }

    /** Draws the page through ctm (page space to device pixels) on the device. */
    public void run(Device device, Matrix ctm, Cookie cookie) {
        device.drawPage(this, ctm == null ? new Matrix() : ctm, cookie);
    }

    /**
     * Does nothing in this stub, while MuPDF's Page.destroy frees the native page.
     */
    public void destroy() {
    }

    int index() {
        return doc.requirePdf().getPages().indexOf(page);
    }

    int rotation() {
        return ((page.getRotation() % 360) + 360) % 360;
    }

    /** Maps PDF user space (origin bottom left) to page space. */
    AffineTransform userToPage() {
        PDRectangle box = page.getCropBox();
        float llx = box.getLowerLeftX();
        float lly = box.getLowerLeftY();
        float w = box.getWidth();
        float h = box.getHeight();
        switch (rotation()) {
            case 90:
                return new AffineTransform(0, 1, 1, 0, -lly, -llx);
            case 180:
                return new AffineTransform(-1, 0, 0, 1, llx + w, -lly);
            case 270:
                return new AffineTransform(0, -1, -1, 0, lly + h, llx + w);
            default:
                return new AffineTransform(1, 0, 0, -1, -llx, lly + h);
        }
    }
}

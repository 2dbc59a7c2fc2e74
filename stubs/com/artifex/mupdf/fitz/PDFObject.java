// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), written on Apache PDFBox: a PDF object (dictionary, stream,
// name, ...) of a PDFDocument, wrapping a PDFBox COSBase.
package com.artifex.mupdf.fitz;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNull;
import org.apache.pdfbox.cos.COSObject;

public class PDFObject {
    final Document doc;
    final COSBase obj;

    PDFObject(Document doc, COSBase obj) {
        this.doc = doc;
        this.obj = obj;
    }

    /** The object itself, with an indirect reference followed. */
    COSBase resolve() {
        return obj instanceof COSObject ? ((COSObject) obj).getObject() : obj;
    }

    public boolean isNull() {
        COSBase b = resolve();
        return b == null || b instanceof COSNull;
    }

    /** The value under key in this dictionary; a null object when there is none. */
    public PDFObject get(String key) {
        COSBase b = resolve();
        COSBase v = b instanceof COSDictionary ? ((COSDictionary) b).getItem(COSName.getPDFName(key)) : null;
        return new PDFObject(doc, v);
    }

    /** Sets key in this dictionary to value; a null value removes the key. */
    public void put(String key, PDFObject value) {
        COSBase b = resolve();
        if (!(b instanceof COSDictionary)) {
            throw new IllegalStateException("not a dictionary: " + this);
        }
        COSName name = COSName.getPDFName(key);
        if (value == null || value.isNull()) {
            ((COSDictionary) b).removeItem(name);
        } else {
            ((COSDictionary) b).setItem(name, value.obj);
        }
        if (doc != null) {
            doc.dirty = true;
        }
    }

    /**
     * Empty here, while MuPDF's destroy frees the native object behind this wrapper.
     */
    public void destroy() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PDFObject && ((PDFObject) other).resolve() == resolve();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(resolve());
    }

    @Override
    public String toString() {
        COSBase b = resolve();
        return b == null ? "null" : b.toString();
    }
}

package app.pdf;

import com.artifex.mupdf.fitz.Buffer;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.PDFObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * PDFDocument subclass that carries the content buffer and resources dictionary ImagePagesJob
 * fills and resets for each page. formatDecimal goes through String.valueOf, so it starts from the
 * float's shortest decimal form and fixes it at six places with HALF_DOWN rounding; for example
 * 12.5f becomes 12.500000.
 */
public final class ImagePdfDocument extends PDFDocument {
    public static final int NONE;
    public Buffer contents;
    public PDFObject resources;

    static {
        NONE = 0;
    }

    public ImagePdfDocument() {
        super();

        this.contents = new Buffer();
    }

    public static BigDecimal formatDecimal(float f) {
        return new BigDecimal(String.valueOf(f)).setScale(6, RoundingMode.HALF_DOWN);
    }
}

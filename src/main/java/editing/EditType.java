/*
 * Maps each edit tool to the MuPDF annotation type it creates, exposed through annotationType.
 */
package editing;

import com.artifex.mupdf.fitz.PDFAnnotation;

public enum EditType {
    HIGHLIGHT(PDFAnnotation.TYPE_HIGHLIGHT),
    UNDERLINE(PDFAnnotation.TYPE_UNDERLINE),
    STRIKEOUT(PDFAnnotation.TYPE_STRIKE_OUT),
    INK(PDFAnnotation.TYPE_INK);

    public final int annotationType;

    EditType(int annotationType) {
        this.annotationType = annotationType;
    }
}

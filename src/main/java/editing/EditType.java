package editing;

import com.artifex.mupdf.fitz.PDFAnnotation;

/** The annotation a reader tool makes. */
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

/*
 * Orders PDF annotations by their dates; the kind chosen at construction picks the date and the
 * direction.
 */
package compare;

import com.artifex.mupdf.fitz.PDFAnnotation;

import java.util.Comparator;

/** Orders annotations for undo (8: by creation, the newest last) and redo (7: by last change, the latest first). */
public final class FlagComparator implements Comparator<PDFAnnotation> {
    public final int kind;

    public FlagComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(PDFAnnotation a, PDFAnnotation b) {
        if (kind == 8) {
            return Long.compare(time(a.getCreationDate()), time(b.getCreationDate()));
        }
        // Any kind other than 8 lands here; the arguments are swapped so that later modification
        // dates come first.
        return Long.compare(time(b.getModificationDate()), time(a.getModificationDate()));
    }

    private static long time(java.util.Date date) {
        // A missing date counts as 0, so an undated annotation sorts first by creation and last by
        // modification.
        return date == null ? 0L : date.getTime();
    }
}

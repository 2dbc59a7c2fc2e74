/*
 * Static MuPDF helper that is called once per key to carry page entries into another document.
 */
package pdf;

import com.artifex.mupdf.fitz.PDFGraftMap;
import com.artifex.mupdf.fitz.PDFObject;

public final class PdfPages {

    /**
     * Copies the value under key of the source page (or, when the page has none, of the nearest page tree node
     * above it that holds it) into the target page dictionary, through the graft map of the target document.
     */
    public static void copyEntry(PDFGraftMap map, PDFObject target, PDFObject page, String key) {
        PDFObject value = page.get(key);
        PDFObject node = page;
        // The condition climbs one Parent per pass only while no value has been found, so the
        // nearest holder wins and a node without a Parent ends the walk.
        while (value.isNull() && !(node = node.get("Parent")).isNull()) {
            value = node.get(key);
        }
        if (!value.isNull()) {
            target.put(key, map.graftObject(value));
        }
    }
}

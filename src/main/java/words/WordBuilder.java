/*
 * Grows a word one character at a time, keeping each character's quad and the rectangle that
 * covers them all.
 */
package words;

import com.artifex.mupdf.fitz.Quad;
import com.artifex.mupdf.fitz.Rect;

import java.util.ArrayList;
import java.util.List;

public final class WordBuilder {
    public String text = "";
    public final List<Quad> quads = new ArrayList<>();
    public Rect bounds;

    public final void append(int c, Quad quad) {
        // A code point above the basic plane becomes two chars, so the text can be longer than the
        // list of quads.
        text = text + new String(Character.toChars(c));
        quads.add(quad);
        Rect r = quad.toRect();
        bounds = bounds == null ? r : bounds.union(r);
    }
}

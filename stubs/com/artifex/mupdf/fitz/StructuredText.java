// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), written on Apache PDFBox: the text of a page in blocks, lines
// and characters with their boxes in page space, read with PDFBox's PDFTextStripper; also finds words on the page.
package com.artifex.mupdf.fitz;

import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.font.PDFontDescriptor;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

public class StructuredText {
    private final TextBlock[] blocks;

    StructuredText(TextBlock[] blocks) {
        this.blocks = blocks;
    }

    public TextBlock[] getBlocks() {
        return blocks;
    }

    /** Each hit of needle (ignoring case and runs of white space) as one quad per line it covers. */
    public Quad[][] search(String needle) {
        List<int[]> text = new ArrayList<>();      // {code point, line number}
        List<Quad> quads = new ArrayList<>();
        int lineNo = 0;
        for (TextBlock block : blocks) {
            for (TextLine line : block.lines) {
                for (TextChar ch : line.chars) {
                    boolean space = ch.isWhitespace();
                    if (space && (text.isEmpty() || text.get(text.size() - 1)[0] == ' ')) {
                        continue;
                    }
                    text.add(new int[] {space ? ' ' : Character.toLowerCase(ch.c), lineNo});
                    quads.add(space ? null : ch.quad);
                }
                if (!text.isEmpty() && text.get(text.size() - 1)[0] != ' ') {
                    text.add(new int[] {' ', lineNo});
                    quads.add(null);
                }
                lineNo++;
            }
        }
        int[] pattern = normalize(needle);
        List<Quad[]> hits = new ArrayList<>();
        if (pattern.length == 0) {
            return new Quad[0][];
        }
        int i = 0;
        while (i + pattern.length <= text.size()) {
            int k = 0;
            while (k < pattern.length && text.get(i + k)[0] == pattern[k]) {
                k++;
            }
            if (k < pattern.length) {
                i++;
                continue;
            }
            // Each hit's character boxes are merged line by line into one axis-aligned rectangle,
            // so rotated or skewed text gives an upright bounding quad per line, unlike MuPDF,
            // whose search quads follow the direction of the text.
            List<Quad> perLine = new ArrayList<>();
            Rect box = null;
            int boxLine = -1;
            for (int j = i; j < i + pattern.length; j++) {
                Quad q = quads.get(j);
                if (q == null) {
                    continue;
                }
                int ln = text.get(j)[1];
                if (box != null && ln != boxLine) {
                    perLine.add(new Quad(box));
                    box = null;
                }
                if (box == null) {
                    box = q.toRect();
                    boxLine = ln;
                } else {
                    box.union(q.toRect());
                }
            }
            if (box != null) {
                perLine.add(new Quad(box));
            }
            if (!perLine.isEmpty()) {
                hits.add(perLine.toArray(new Quad[0]));
            }
            i += pattern.length;
        }
        return hits.toArray(new Quad[0][]);
    }

    private static int[] normalize(String s) {
        if (s == null) {
            return new int[0];
        }
        List<Integer> out = new ArrayList<>();
        s.trim().codePoints().forEach(cp -> {
            boolean space = Character.isWhitespace(cp) || Character.isSpaceChar(cp);
            if (space) {
                if (!out.isEmpty() && out.get(out.size() - 1) != ' ') {
                    out.add((int) ' ');
                }
            } else {
                out.add(Character.toLowerCase(cp));
            }
        });
        int[] r = new int[out.size()];
        for (int i = 0; i < r.length; i++) {
            r[i] = out.get(i);
        }
        return r;
    }

    public static class TextBlock {
        public Rect bbox;
        public TextLine[] lines;
    }

    public static class TextLine {
        public Rect bbox;
        public TextChar[] chars;
    }

    public static class TextChar {
        public int c;
        public Quad quad;
        public Point origin;

        public boolean isWhitespace() {
            return Character.isWhitespace(c) || Character.isSpaceChar(c);
        }
    }

    /** Reads one page with PDFTextStripper (sorted by position) into blocks, lines and characters. */
    static StructuredText read(PDDocument doc, PDPage page, AffineTransform userToPage) {
        Collector collector;
        try {
            collector = new Collector(userToPage);
            int index = doc.getPages().indexOf(page) + 1;
            collector.setSortByPosition(true);
            collector.setStartPage(index);
            collector.setEndPage(index);
            collector.writeText(doc, new StringWriter());
        } catch (IOException e) {
            throw new RuntimeException("cannot read page text: " + e.getMessage(), e);
        }
        return new StructuredText(collector.blocks.toArray(new TextBlock[0]));
    }

    private static final class Collector extends PDFTextStripper {
        final List<TextBlock> blocks = new ArrayList<>();
        private final List<TextLine> lines = new ArrayList<>();
        private final List<TextChar> chars = new ArrayList<>();
        private final AffineTransform userToPage;
        private boolean spacePending;

        Collector(AffineTransform userToPage) throws IOException {
            super();
            this.userToPage = userToPage;
        }

        @Override
        protected void writeString(String text, List<TextPosition> positions) {
            for (TextPosition tp : positions) {
                add(tp);
            }
        }

        @Override
        protected void writeWordSeparator() {
            spacePending = !chars.isEmpty();
        }

        @Override
        protected void writeLineSeparator() {
            endLine();
        }

        @Override
        protected void writeParagraphEnd() {
            endLine();
            endBlock();
        }

        @Override
        protected void endPage(PDPage page) {
            endLine();
            endBlock();
        }

        private void add(TextPosition tp) {
            String unicode = tp.getUnicode();
            if (unicode == null || unicode.isEmpty()) {
                return;
            }
            float size = tp.getFontSizeInPt();
            if (size <= 0) {
                size = tp.getHeight();
            }
            float ascent = 0.8f;
            float descent = -0.2f;
            PDFontDescriptor fd = tp.getFont() != null ? tp.getFont().getFontDescriptor() : null;
            if (fd != null && fd.getAscent() > 0 && fd.getAscent() < 2000) {
                ascent = fd.getAscent() / 1000f;
                if (fd.getDescent() < 0 && fd.getDescent() > -1000) {
                    descent = fd.getDescent() / 1000f;
                }
            }
            // the glyph runs along the text matrix's x axis and rises along its y axis, both turned into page space
            org.apache.pdfbox.util.Matrix tm = tp.getTextMatrix();
            float[] dir = unit(tm.getScaleX(), tm.getShearY(), 1, 0);
            float[] up = unit(tm.getShearX(), tm.getScaleY(), 0, 1);
            double[] vec = {dir[0], dir[1], up[0], up[1]};
            userToPage.deltaTransform(vec, 0, vec, 0, 2);
            float dx = (float) vec[0], dy = (float) vec[1], ux = (float) vec[2], uy = (float) vec[3];
            float ox = tp.getX();
            float oy = tp.getY();
            float asc = ascent * size;
            float des = -descent * size;
            int[] cps = unicode.codePoints().toArray();
            float w = tp.getWidthDirAdj() / cps.length;
            if (spacePending && !chars.isEmpty()) {
                TextChar prev = chars.get(chars.size() - 1);
                TextChar sp = new TextChar();
                sp.c = ' ';
                sp.quad = new Quad(prev.quad.ur_x, prev.quad.ur_y, ox + ux * asc, oy + uy * asc,
                        prev.quad.lr_x, prev.quad.lr_y, ox - ux * des, oy - uy * des);
                sp.origin = new Point(prev.quad.lr_x + ux * des, prev.quad.lr_y + uy * des);
                chars.add(sp);
            }
            spacePending = false;
            for (int i = 0; i < cps.length; i++) {
                TextChar ch = new TextChar();
                ch.c = cps[i];
                float cx = ox + dx * w * i;
                float cy = oy + dy * w * i;
                ch.quad = new Quad(cx + ux * asc, cy + uy * asc, cx + ux * asc + dx * w, cy + uy * asc + dy * w,
                        cx - ux * des, cy - uy * des, cx - ux * des + dx * w, cy - uy * des + dy * w);
                ch.origin = new Point(cx, cy);
                chars.add(ch);
            }
        }

        private static float[] unit(float x, float y, float fx, float fy) {
            float len = (float) Math.hypot(x, y);
            return len > 0 ? new float[] {x / len, y / len} : new float[] {fx, fy};
        }

        private void endLine() {
            spacePending = false;
            if (chars.isEmpty()) {
                return;
            }
            TextLine line = new TextLine();
            line.chars = chars.toArray(new TextChar[0]);
            line.bbox = new Rect();
            for (TextChar ch : line.chars) {
                line.bbox.union(ch.quad.toRect());
            }
            lines.add(line);
            chars.clear();
        }

        private void endBlock() {
            if (lines.isEmpty()) {
                return;
            }
            TextBlock block = new TextBlock();
            block.lines = lines.toArray(new TextLine[0]);
            block.bbox = new Rect();
            for (TextLine line : block.lines) {
                block.bbox.union(line.bbox);
            }
            blocks.add(block);
            lines.clear();
        }
    }
}

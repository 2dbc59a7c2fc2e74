// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), written on Apache PDFBox: an annotation of a PDFPage (text
// markup such as highlight and strike-out, or ink), with its flags, author, colour and shape; update() builds its look.
package com.artifex.mupdf.fitz;

import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.util.Calendar;
import java.util.Date;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceCMYK;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceGray;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationInk;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary;
import org.apache.pdfbox.util.DateConverter;

public class PDFAnnotation {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_LINK = 1;
    public static final int TYPE_HIGHLIGHT = 8;
    public static final int TYPE_UNDERLINE = 9;
    public static final int TYPE_SQUIGGLY = 10;
    public static final int TYPE_STRIKE_OUT = 11;
    public static final int TYPE_INK = 15;
    public static final int TYPE_UNKNOWN = -1;

    public static final int IS_HIDDEN = 2;
    public static final int IS_PRINT = 4;

    final PDFPage page;
    final PDAnnotation annot;

    PDFAnnotation(PDFPage page, PDAnnotation annot) {
        this.page = page;
        this.annot = annot;
    }

    public int getType() {
        String subtype = annot.getSubtype();
        if (subtype == null) {
            return TYPE_UNKNOWN;
        }
        // Subtypes without a constant here, such as FreeText, Square or Stamp, give TYPE_UNKNOWN,
        // while MuPDF reports each with a type of its own.
        switch (subtype) {
            case "Text": return TYPE_TEXT;
            case "Link": return TYPE_LINK;
            case "Highlight": return TYPE_HIGHLIGHT;
            case "Underline": return TYPE_UNDERLINE;
            case "Squiggly": return TYPE_SQUIGGLY;
            case "StrikeOut": return TYPE_STRIKE_OUT;
            case "Ink": return TYPE_INK;
            default: return TYPE_UNKNOWN;
        }
    }

    public int getFlags() {
        return annot.getAnnotationFlags();
    }

    public void setFlags(int flags) {
        annot.setAnnotationFlags(flags);
        changed();
    }

    public String getAuthor() {
        return annot instanceof PDAnnotationMarkup ? ((PDAnnotationMarkup) annot).getTitlePopup() : null;
    }

    public void setAuthor(String author) {
        if (annot instanceof PDAnnotationMarkup) {
            ((PDAnnotationMarkup) annot).setTitlePopup(author);
            changed();
        }
    }

    /** One component is gray, three RGB, four CMYK, each from 0 to 1. */
    public void setColor(float[] color) {
        if (color == null || color.length == 0) {
            annot.setColor(null);
        } else if (color.length == 1) {
            annot.setColor(new PDColor(color, PDDeviceGray.INSTANCE));
        } else if (color.length == 4) {
            annot.setColor(new PDColor(color, PDDeviceCMYK.INSTANCE));
        } else {
            annot.setColor(new PDColor(new float[] {color[0], color[1], color[2]}, PDDeviceRGB.INSTANCE));
        }
        changed();
    }

    public Date getCreationDate() {
        Calendar c = annot instanceof PDAnnotationMarkup ? ((PDAnnotationMarkup) annot).getCreationDate() : null;
        return c == null ? null : c.getTime();
    }

    public Date getModificationDate() {
        Calendar c = DateConverter.toCalendar(annot.getModifiedDate());
        return c == null ? null : c.getTime();
    }

    /** Sets the marked text from quads in page space. */
    public void setQuadPoints(Quad[] quads) {
        if (!(annot instanceof PDAnnotationTextMarkup)) {
            throw new IllegalStateException("annotation has no quad points");
        }
        AffineTransform t = pageToUser();
        float[] q = new float[quads.length * 8];
        for (int i = 0; i < quads.length; i++) {
            Quad d = quads[i];
            float[] p = {d.ul_x, d.ul_y, d.ur_x, d.ur_y, d.ll_x, d.ll_y, d.lr_x, d.lr_y};
            t.transform(p, 0, q, i * 8, 4);
        }
        ((PDAnnotationTextMarkup) annot).setQuadPoints(q);
        annot.setRectangle(bounds(q, 1f));
        changed();
    }

    /** Sets the strokes of an ink annotation from points in page space. */
    public void setInkList(Point[][] inkList) {
        if (!(annot instanceof PDAnnotationInk)) {
            throw new IllegalStateException("annotation has no ink list");
        }
        AffineTransform t = pageToUser();
        float[][] strokes = new float[inkList.length][];
        int total = 0;
        for (int i = 0; i < inkList.length; i++) {
            strokes[i] = new float[inkList[i].length * 2];
            for (int j = 0; j < inkList[i].length; j++) {
                Point2D p = t.transform(new Point2D.Float(inkList[i][j].x, inkList[i][j].y), null);
                strokes[i][j * 2] = (float) p.getX();
                strokes[i][j * 2 + 1] = (float) p.getY();
            }
            total += strokes[i].length;
        }
        ((PDAnnotationInk) annot).setInkList(strokes);
        float[] all = new float[total];
        int k = 0;
        for (float[] s : strokes) {
            System.arraycopy(s, 0, all, k, s.length);
            k += s.length;
        }
        annot.setRectangle(bounds(all, getBorder() + 1f));
        changed();
    }

    public float getBorder() {
        PDBorderStyleDictionary bs = annot instanceof PDAnnotationMarkup ? ((PDAnnotationMarkup) annot).getBorderStyle() : null;
        return bs == null ? 1f : bs.getWidth();
    }

    /** Rebuilds the annotation's appearance after its shape or colour changed. */
    public boolean update() {
        // Returns true after every rebuild that does not throw, whereas MuPDF's update returns
        // whether the annotation had changed.
        annot.setModifiedDate(Calendar.getInstance());
        try {
            annot.constructAppearances(page.doc.requirePdf());
        } catch (RuntimeException e) {
            return false;
        }
        changed();
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PDFAnnotation && ((PDFAnnotation) other).annot.getCOSObject() == annot.getCOSObject();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(annot.getCOSObject());
    }

    private void changed() {
        page.doc.dirty = true;
    }

    private AffineTransform pageToUser() {
        try {
            return page.userToPage().createInverse();
        } catch (NoninvertibleTransformException e) {
            throw new IllegalStateException(e);
        }
    }

    private static PDRectangle bounds(float[] xy, float pad) {
        float x0 = Float.MAX_VALUE, y0 = Float.MAX_VALUE, x1 = -Float.MAX_VALUE, y1 = -Float.MAX_VALUE;
        for (int i = 0; i + 1 < xy.length; i += 2) {
            x0 = Math.min(x0, xy[i]);
            x1 = Math.max(x1, xy[i]);
            y0 = Math.min(y0, xy[i + 1]);
            y1 = Math.max(y1, xy[i + 1]);
        }
        if (x0 > x1) {
            return new PDRectangle();
        }
        return new PDRectangle(x0 - pad, y0 - pad, x1 - x0 + 2 * pad, y1 - y0 + 2 * pad);
    }
}

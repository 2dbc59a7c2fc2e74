// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), written on Apache PDFBox: a page of a PDF, with its annotations.
package com.artifex.mupdf.fitz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationHighlight;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationInk;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationSquiggly;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationStrikeout;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationUnderline;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;

public class PDFPage extends Page {
    PDFPage(Document doc, PDPage page) {
        super(doc, page);
    }

    /** The page's annotations, links and form fields left out; an empty array when there are none. */
    public PDFAnnotation[] getAnnotations() {
        COSArray annots = page.getCOSObject().getCOSArray(COSName.ANNOTS);
        List<PDFAnnotation> out = new ArrayList<>();
        if (annots != null) {
            for (int i = 0; i < annots.size(); i++) {
                COSBase item = resolve(annots.get(i));
                if (!(item instanceof COSDictionary)) {
                    continue;
                }
                try {
                    PDAnnotation a = PDAnnotation.createAnnotation(item);
                    if (!(a instanceof PDAnnotationLink) && !(a instanceof PDAnnotationWidget)) {
                        out.add(new PDFAnnotation(this, a));
                    }
                } catch (IOException ignored) {
                    // not an annotation dictionary
                }
            }
        }
        return out.toArray(new PDFAnnotation[0]);
    }

    /** Adds a new annotation of the given type (highlight, underline, squiggly, strike-out or ink) to the page. */
    public PDFAnnotation createAnnotation(int type) {
        PDAnnotationMarkup a;
        switch (type) {
            case PDFAnnotation.TYPE_HIGHLIGHT: a = new PDAnnotationHighlight(); break;
            case PDFAnnotation.TYPE_UNDERLINE: a = new PDAnnotationUnderline(); break;
            case PDFAnnotation.TYPE_SQUIGGLY: a = new PDAnnotationSquiggly(); break;
            case PDFAnnotation.TYPE_STRIKE_OUT: a = new PDAnnotationStrikeout(); break;
            case PDFAnnotation.TYPE_INK: a = new PDAnnotationInk(); break;
            // Only these five types can be made here and any other type throws, though MuPDF also
            // creates others such as text notes and squares.
            default: throw new IllegalArgumentException("cannot create annotation of type " + type);
        }
        Calendar now = Calendar.getInstance();
        a.setCreationDate(now);
        a.setModifiedDate(now);
        a.setAnnotationFlags(PDFAnnotation.IS_PRINT);
        a.setPage(page);
        COSArray annots = page.getCOSObject().getCOSArray(COSName.ANNOTS);
        if (annots == null) {
            annots = new COSArray();
            page.getCOSObject().setItem(COSName.ANNOTS, annots);
        }
        annots.add(a.getCOSObject());
        doc.dirty = true;
        return new PDFAnnotation(this, a);
    }

    /** Takes the annotation (and its pop-up) off the page. */
    public void deleteAnnotation(PDFAnnotation annotation) {
        COSArray annots = page.getCOSObject().getCOSArray(COSName.ANNOTS);
        if (annots == null || annotation == null) {
            return;
        }
        COSDictionary target = annotation.annot.getCOSObject();
        COSBase popup = resolve(target.getItem(COSName.POPUP));
        for (int i = annots.size() - 1; i >= 0; i--) {
            COSBase item = resolve(annots.get(i));
            if (item == target || (popup != null && item == popup)) {
                annots.remove(i);
                doc.dirty = true;
            }
        }
    }

    private static COSBase resolve(COSBase b) {
        return b instanceof COSObject ? ((COSObject) b).getObject() : b;
    }
}

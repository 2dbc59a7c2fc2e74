// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), written on Apache PDFBox: copies objects of one PDF into
// another, copying each source object once however often it is reached.
package com.artifex.mupdf.fitz;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.IdentityHashMap;
import java.util.Map;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNull;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.cos.COSString;

public class PDFGraftMap {
    private final PDFDocument target;
    private final Map<COSBase, COSBase> copies = new IdentityHashMap<>();

    PDFGraftMap(PDFDocument target) {
        this.target = target;
    }

    /** A copy of obj (and all it reaches) that belongs to the target document. */
    public PDFObject graftObject(PDFObject obj) {
        if (obj == null || obj.isNull()) {
            return new PDFObject(target, null);
        }
        if (obj.doc == target) {
            return obj;
        }
        try {
            return new PDFObject(target, copy(obj.obj));
        } catch (IOException e) {
            throw new RuntimeException("cannot copy object: " + e.getMessage(), e);
        }
    }

    /**
     * Indirect references are resolved here and their targets are copied as direct objects, shared
     * through the identity map so that repeats and cycles give one copy, whereas MuPDF's graft map
     * adds each copied indirect object to the target as a new indirect object.
     */
    private COSBase copy(COSBase base) throws IOException {
        if (base instanceof COSObject) {
            base = ((COSObject) base).getObject();
        }
        if (base == null) {
            return null;
        }
        COSBase done = copies.get(base);
        if (done != null) {
            return done;
        }
        if (base instanceof COSStream) {
            COSStream src = (COSStream) base;
            COSStream dst = new COSStream();
            copies.put(base, dst);
            for (Map.Entry<COSName, COSBase> e : src.entrySet()) {
                if (!COSName.LENGTH.equals(e.getKey())) {
                    dst.setItem(e.getKey(), copy(e.getValue()));
                }
            }
            try (InputStream in = src.createRawInputStream(); OutputStream out = dst.createRawOutputStream()) {
                in.transferTo(out);
            }
            return dst;
        }
        if (base instanceof COSDictionary) {
            COSDictionary dst = new COSDictionary();
            copies.put(base, dst);
            for (Map.Entry<COSName, COSBase> e : ((COSDictionary) base).entrySet()) {
                dst.setItem(e.getKey(), copy(e.getValue()));
            }
            return dst;
        }
        if (base instanceof COSArray) {
            COSArray dst = new COSArray();
            copies.put(base, dst);
            for (int i = 0; i < ((COSArray) base).size(); i++) {
                COSBase item = copy(((COSArray) base).get(i));
                dst.add(item == null ? COSNull.NULL : item);
            }
            return dst;
        }
        if (base instanceof COSString) {
            COSString dst = new COSString(((COSString) base).getBytes(), ((COSString) base).getForceHexForm());
            copies.put(base, dst);
            return dst;
        }
        return base; // names, numbers, booleans and null are shared values
    }
}

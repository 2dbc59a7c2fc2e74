// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), written on Apache PDFBox: a PDF document, empty or read from
// a file. Builds objects and pages, copies pages from other documents, and saves with or without a password.
package com.artifex.mupdf.fitz;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageTree;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.PDEncryption;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

public class PDFDocument extends Document {
    /** A new, empty PDF. */
    public PDFDocument() {
        super(new PDDocument());
    }

    PDFDocument(byte[] data) {
        super(data);
    }

    public boolean hasUnsavedChanges() {
        return dirty;
    }

    /** The dictionary of page number at (from 0). */
    public PDFObject findPage(int at) {
        return new PDFObject(this, requirePdf().getPage(at).getCOSObject());
    }

    public PDFObject newDictionary() {
        return new PDFObject(this, new COSDictionary());
    }

    public PDFObject newName(String name) {
        return new PDFObject(this, COSName.getPDFName(name));
    }

    /** Makes obj an object of its own in this file; PDFBox writes dictionaries and streams as such by itself. */
    public PDFObject addObject(PDFObject obj) {
        dirty = true;
        // Returns a PDFObject for the same object, not an indirect reference to a new numbered
        // object as MuPDF's addObject does.
        return new PDFObject(this, obj.obj);
    }

    /** A page dictionary (not yet in the page tree) of the given size, rotation, resources and content stream. */
    public PDFObject addPage(Rect mediabox, int rotate, PDFObject resources, Buffer contents) {
        COSDictionary page = new COSDictionary();
        page.setItem(COSName.TYPE, COSName.PAGE);
        COSArray box = new COSArray();
        box.add(new COSFloat(Math.min(mediabox.x0, mediabox.x1)));
        box.add(new COSFloat(Math.min(mediabox.y0, mediabox.y1)));
        box.add(new COSFloat(Math.max(mediabox.x0, mediabox.x1)));
        box.add(new COSFloat(Math.max(mediabox.y0, mediabox.y1)));
        page.setItem(COSName.MEDIA_BOX, box);
        if (rotate != 0) {
            page.setInt(COSName.ROTATE, rotate);
        }
        if (resources != null && !resources.isNull()) {
            page.setItem(COSName.RESOURCES, resources.obj);
        }
        COSStream stream = new COSStream();
        try (OutputStream out = stream.createOutputStream(COSName.FLATE_DECODE)) {
            if (contents != null) {
                out.write(contents.asByteArray());
            }
        } catch (IOException e) {
            throw new RuntimeException("cannot write page contents: " + e.getMessage(), e);
        }
        page.setItem(COSName.CONTENTS, stream);
        dirty = true;
        return new PDFObject(this, page);
    }

    /** An image XObject holding the image file's pixels. */
    public PDFObject addImage(Image image) {
        try {
            PDImageXObject xobject = PDImageXObject.createFromFileByContent(image.file, requirePdf());
            dirty = true;
            return new PDFObject(this, xobject.getCOSObject());
        } catch (IOException | IllegalArgumentException e) {
            throw new RuntimeException("cannot add image: " + e.getMessage(), e);
        }
    }

    /** Puts the page dictionary into the page tree before page at; at -1 (or past the end) appends it. */
    public void insertPage(int at, PDFObject page) {
        PDPageTree pages = requirePdf().getPages();
        PDPage p = new PDPage((COSDictionary) page.resolve());
        if (at < 0 || at >= pages.getCount()) {
            pages.add(p);
        } else {
            pages.insertBefore(p, pages.get(at));
        }
        dirty = true;
    }

    public PDFGraftMap newPDFGraftMap() {
        return new PDFGraftMap(this);
    }

    /**
     * Writes the document to filename. options is a comma separated list of key=value:
     * encrypt=no|keep|rc4-40|rc4-128|aes-128|aes-256, user-password=..., owner-password=..., permissions=NUMBER.
     * A password without encrypt= encrypts with aes-256; without either a protected document keeps its protection.
     * Other options are accepted and ignored.
     */
    public void save(String filename, String options) {
        PDDocument pdf = requirePdf();
        // Only the encryption keys are read; MuPDF options such as incremental, garbage and
        // compress have no effect here, and the file is always written whole.
        Map<String, String> opts = parseOptions(options);
        String user = opts.get("user-password");
        String owner = opts.get("owner-password");
        String encrypt = opts.get("encrypt");
        if (encrypt == null) {
            encrypt = user != null || owner != null ? "aes-256" : "keep";
        }
        encrypt = encrypt.toLowerCase(Locale.ROOT);
        try {
            if (encrypt.equals("no") || encrypt.equals("none")) {
                pdf.setAllSecurityToBeRemoved(true);
            } else if (encrypt.equals("keep")) {
                if (pdf.isEncrypted()) {
                    keepProtection(pdf);
                }
            } else {
                int bits;
                boolean aes;
                switch (encrypt) {
                    case "rc4-40": bits = 40; aes = false; break;
                    case "rc4-128": bits = 128; aes = false; break;
                    case "aes-128": bits = 128; aes = true; break;
                    default: bits = 256; aes = true; break;
                }
                AccessPermission permissions = opts.containsKey("permissions")
                        ? new AccessPermission(Integer.parseInt(opts.get("permissions").trim()))
                        : new AccessPermission();
                protect(pdf, owner != null ? owner : (user != null ? user : ""), user != null ? user : "", permissions, bits, aes);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            pdf.save(out);
            File file = new File(filename);
            Files.write(file.toPath(), out.toByteArray());
            dirty = false;
        } catch (IOException | RuntimeException e) {
            throw new RuntimeException("cannot save " + filename + ": " + e.getMessage(), e);
        }
    }

    /** Re-applies the document's own protection: the password it was opened with, its permissions and key length. */
    private void keepProtection(PDDocument pdf) throws IOException {
        PDEncryption encryption = pdf.getEncryption();
        // With encrypt=keep the passwords are not kept as MuPDF keeps them: both become the
        // password the file was opened with, or, when it opened without one, the user password is
        // empty and the owner password is a new random one.
        String user = locked && password != null ? password : "";
        String owner = locked && password != null ? password : UUID.randomUUID().toString();
        int bits = encryption.getLength();
        boolean aes = bits == 256 || encryption.getVersion() >= 4;
        protect(pdf, owner, user, new AccessPermission(encryption.getPermissions()), bits, aes);
    }

    private static void protect(PDDocument pdf, String owner, String user, AccessPermission permissions, int bits, boolean aes)
            throws IOException {
        StandardProtectionPolicy policy = new StandardProtectionPolicy(owner, user, permissions);
        policy.setEncryptionKeyLength(bits);
        policy.setPreferAES(aes);
        pdf.setAllSecurityToBeRemoved(false);
        pdf.protect(policy);
    }

    private static Map<String, String> parseOptions(String options) {
        Map<String, String> out = new HashMap<>();
        if (options == null) {
            return out;
        }
        for (String part : options.split(",")) {
            int eq = part.indexOf('=');
            String key = (eq < 0 ? part : part.substring(0, eq)).trim().toLowerCase(Locale.ROOT);
            if (!key.isEmpty()) {
                out.put(key, eq < 0 ? "" : part.substring(eq + 1));
            }
        }
        return out;
    }
}

// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), written on Apache PDFBox: an open document (PDF only),
// its password state and its pages.
package com.artifex.mupdf.fitz;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;

public class Document {
    /** The parsed document; null while a password is needed and none has been given. */
    PDDocument pdf;
    /** The bytes the document was read from, kept to retry with a password. */
    final byte[] source;
    /** True when the file can only be opened with a (user) password. */
    final boolean locked;
    /** The password that opened the document, if it needed one. */
    String password;
    boolean dirty;
    private PDFRenderer renderer;

    Document(PDDocument created) {
        this.pdf = created;
        this.source = null;
        this.locked = false;
    }

    Document(byte[] data) {
        this.source = data;
        boolean needs = false;
        try {
            this.pdf = Loader.loadPDF(data, "");
        } catch (InvalidPasswordException e) {
            needs = true;
        } catch (IOException e) {
            throw new RuntimeException("cannot open document: " + e.getMessage(), e);
        }
        this.locked = needs;
    }

    /**
     * Always parses the file as PDF; MuPDF's openDocument also opens other formats such as XPS,
     * EPUB and CBZ, which fail here.
     */
    public static Document openDocument(String filename) {
        try {
            return new PDFDocument(Files.readAllBytes(new File(filename).toPath()));
        } catch (IOException e) {
            throw new RuntimeException("cannot open " + filename + ": " + e.getMessage(), e);
        }
    }

    /**
     * magic is ignored and the stream is read whole and parsed as PDF, whereas MuPDF uses magic to
     * pick the document handler.
     */
    public static Document openDocument(SeekableInputStream stream, String magic) {
        try {
            if (stream.position() != 0) {
                stream.seek(0, SeekableInputStream.SEEK_SET);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[65536];
            int n;
            while ((n = stream.read(buf)) >= 0) {
                out.write(buf, 0, n);
            }
            return new PDFDocument(out.toByteArray());
        } catch (IOException e) {
            throw new RuntimeException("cannot read document: " + e.getMessage(), e);
        }
    }

    /** Whether the file is protected by a password that must be given to read it. */
    public boolean needsPassword() {
        return locked;
    }

    /** Opens a protected document with its user or owner password; true when the password fits. */
    public boolean authenticatePassword(String password) {
        if (!locked) {
            return true;
        }
        String given = password == null ? "" : password;
        if (pdf != null && given.equals(this.password)) {
            return true;
        }
        try {
            PDDocument opened = Loader.loadPDF(source, given);
            if (pdf != null) {
                pdf.close();
            }
            pdf = opened;
            renderer = null;
            this.password = given;
            return true;
        } catch (InvalidPasswordException e) {
            return false;
        } catch (IOException e) {
            throw new RuntimeException("cannot open document: " + e.getMessage(), e);
        }
    }

    public int countPages() {
        return pdf == null ? 0 : pdf.getNumberOfPages();
    }

    public Page loadPage(int number) {
        PDDocument doc = requirePdf();
        if (number < 0 || number >= doc.getNumberOfPages()) {
            throw new IllegalArgumentException("page number out of range: " + number);
        }
        return new PDFPage(this, doc.getPage(number));
    }

    public void destroy() {
        if (pdf != null) {
            try {
                pdf.close();
            } catch (IOException ignored) {
            }
            pdf = null;
            renderer = null;
        }
    }

    PDDocument requirePdf() {
        if (pdf == null) {
            throw new IllegalStateException(locked ? "document needs a password" : "document is closed");
        }
        return pdf;
    }

    PDFRenderer renderer() {
        if (renderer == null) {
            renderer = new PDFRenderer(requirePdf());
        }
        return renderer;
    }
}

// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), written on Apache PDFBox: a growing byte buffer (used for page content streams).
package com.artifex.mupdf.fitz;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class Buffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public Buffer() {
    }

    public void write(byte[] data) {
        bytes.write(data, 0, data.length);
    }

    public void writeLine(String line) {
        write(line.getBytes(StandardCharsets.ISO_8859_1));
        bytes.write('\n');
    }

    public byte[] asByteArray() {
        return bytes.toByteArray();
    }

    public String toString() {
        return new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}

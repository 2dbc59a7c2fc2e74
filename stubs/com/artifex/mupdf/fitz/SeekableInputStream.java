// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), written on Apache PDFBox: a stream that a document can be read from.
package com.artifex.mupdf.fitz;

import java.io.IOException;

public interface SeekableInputStream {
    /**
     * Only SEEK_SET is defined here; MuPDF's interface also has SEEK_CUR and SEEK_END.
     */
    int SEEK_SET = 0;

    long seek(long offset, int whence) throws IOException;

    long position() throws IOException;

    /** Reads up to buf.length bytes; returns the count read, or -1 at the end. */
    int read(byte[] buf) throws IOException;
}

// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), written on Apache PDFBox: the cookie a page render takes
// (the app passes none).
package com.artifex.mupdf.fitz;

/**
 * Empty, unlike MuPDF's Cookie, which can abort a render and report its progress.
 */
public class Cookie {
}

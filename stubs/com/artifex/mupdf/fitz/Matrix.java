// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), written on Apache PDFBox: an affine transform [a b c d e f] (x' = a*x + c*y + e, y' = b*x + d*y + f).
package com.artifex.mupdf.fitz;

public class Matrix {
    public float a, b, c, d, e, f;

    public Matrix() {
        this(1, 0, 0, 1, 0, 0);
    }

    public Matrix(float a, float b, float c, float d, float e, float f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public Matrix(float s) {
        this(s, 0, 0, s, 0, 0);
    }

    public Matrix(float sx, float sy) {
        this(sx, 0, 0, sy, 0, 0);
    }

    public String toString() {
        return "[" + a + " " + b + " " + c + " " + d + " " + e + " " + f + "]";
    }
}

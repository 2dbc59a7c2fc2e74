// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), written on Apache PDFBox: a rectangle in page space (points, origin top-left).
package com.artifex.mupdf.fitz;

public class Rect {
    public float x0;
    public float y0;
    public float x1;
    public float y1;

    public Rect() {
    }

    public Rect(float x0, float y0, float x1, float y1) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
    }

    public boolean isEmpty() {
        return x0 >= x1 || y0 >= y1;
    }

    /** Grows this rectangle to hold r as well. */
    public Rect union(Rect r) {
        if (r == null || r.isEmpty()) {
            return this;
        }
        if (isEmpty()) {
            x0 = r.x0;
            y0 = r.y0;
            x1 = r.x1;
            y1 = r.y1;
        } else {
            x0 = Math.min(x0, r.x0);
            y0 = Math.min(y0, r.y0);
            x1 = Math.max(x1, r.x1);
            y1 = Math.max(y1, r.y1);
        }
        return this;
    }

    /** Replaces this rectangle by the bounds of its image under m. */
    public Rect transform(Matrix m) {
        float[] xs = {x0, x1, x0, x1};
        float[] ys = {y0, y0, y1, y1};
        float nx0 = Float.MAX_VALUE, ny0 = Float.MAX_VALUE, nx1 = -Float.MAX_VALUE, ny1 = -Float.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            float x = xs[i] * m.a + ys[i] * m.c + m.e;
            float y = xs[i] * m.b + ys[i] * m.d + m.f;
            nx0 = Math.min(nx0, x);
            ny0 = Math.min(ny0, y);
            nx1 = Math.max(nx1, x);
            ny1 = Math.max(ny1, y);
        }
        x0 = nx0;
        y0 = ny0;
        x1 = nx1;
        y1 = ny1;
        return this;
    }

    public String toString() {
        return "[" + x0 + " " + y0 + " " + x1 + " " + y1 + "]";
    }
}

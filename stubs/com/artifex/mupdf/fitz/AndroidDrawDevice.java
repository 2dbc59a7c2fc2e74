// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), written on Apache PDFBox: draws pages into an
// android.graphics.Bitmap. PDFBox's PDFRenderer paints a java.awt BufferedImage, whose pixels are copied into the Bitmap.
package com.artifex.mupdf.fitz;

import android.graphics.Bitmap;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;

import org.apache.pdfbox.rendering.RenderDestination;

public class AndroidDrawDevice extends Device {
    private final Bitmap bitmap;
    private final int xOrigin;
    private final int yOrigin;
    private final int patchX0;
    private final int patchY0;
    private final int patchX1;
    private final int patchY1;

    /**
     * Device pixel (x, y) is bitmap pixel (x - xOrigin, y - yOrigin); only the bitmap pixels inside
     * [patchX0, patchX1) x [patchY0, patchY1) are painted.
     */
    public AndroidDrawDevice(Bitmap bitmap, int xOrigin, int yOrigin, int patchX0, int patchY0, int patchX1, int patchY1) {
        this.bitmap = bitmap;
        this.xOrigin = xOrigin;
        this.yOrigin = yOrigin;
        this.patchX0 = patchX0;
        this.patchY0 = patchY0;
        this.patchX1 = patchX1;
        this.patchY1 = patchY1;
    }

    /** Renders the page through ctm into a new bitmap just large enough to hold it. */
    public static Bitmap drawPage(Page page, Matrix ctm) {
        Rect r = page.getBounds().transform(ctm);
        int x0 = (int) Math.floor(r.x0);
        int y0 = (int) Math.floor(r.y0);
        int w = Math.max(1, (int) Math.ceil(r.x1) - x0);
        int h = Math.max(1, (int) Math.ceil(r.y1) - y0);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        AndroidDrawDevice device = new AndroidDrawDevice(bitmap, x0, y0, 0, 0, w, h);
        page.run(device, ctm, null);
        device.close();
        return bitmap;
    }

    @Override
    void drawPage(Page page, Matrix ctm, Cookie cookie) {
        // The cookie is ignored, so unlike with MuPDF a render cannot be aborted or followed
        // through it.
        int px0 = Math.max(0, patchX0);
        int py0 = Math.max(0, patchY0);
        int px1 = Math.min(bitmap.getWidth(), patchX1);
        int py1 = Math.min(bitmap.getHeight(), patchY1);
        if (px1 <= px0 || py1 <= py0) {
            return;
        }
        int[] pixels = render(page, ctm, xOrigin + px0, yOrigin + py0, px1 - px0, py1 - py0);
        bitmap.setPixels(pixels, 0, px1 - px0, px0, py0, px1 - px0, py1 - py0);
    }

    /** Paints the w x h device area whose top left is (left, top) on white; returns ARGB pixels. */
    static int[] render(Page page, Matrix ctm, int left, int top, int w, int h) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setBackground(Color.WHITE);
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, w, h);
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.translate(-left, -top);
            g.transform(new AffineTransform(ctm.a, ctm.b, ctm.c, ctm.d, ctm.e, ctm.f));
            page.doc.renderer().renderPageToGraphics(page.index(), g, 1f, 1f, RenderDestination.VIEW);
        } catch (IOException e) {
            throw new RuntimeException("cannot render page: " + e.getMessage(), e);
        } finally {
            g.dispose();
        }
        return image.getRGB(0, 0, w, h, null, 0, w);
    }
}

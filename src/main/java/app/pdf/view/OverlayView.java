/*
 * Draws ink strokes and highlight rectangles over a page, keeping them in page units and scaling
 * the whole canvas by the current zoom. Subclasses report their edit type. Callers set inkStrokes,
 * highlightRects and scale, and onDraw rebuilds both layers from those fields on every frame.
 * toPageX and toPageY do the reverse mapping: they take off the parent's left or top offset and
 * divide by scale. Both layers reuse one Paint and one Path from the DrawState, so each layer
 * resets them before using them.
 */
package app.pdf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.pdf.DrawState;
import com.artifex.mupdf.fitz.Point;
import com.artifex.mupdf.fitz.Rect;
import com.tallator.zone.R;
import com.tallator.zone.core.ZoneApp;

import androidx.core.content.ContextCompat;

import coroutines.Dispatchers;
import iterators.ArrayIterators;
import editing.EditType;
import kotlinx.coroutines.CoroutineScope;
import runtime.Intrinsics;
import appcontext.AppContext;
import utils.DimenUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class OverlayView extends View {

    /**
     * Holds the Paint and Path shared by both drawing passes in onDraw. Each pass resets them, so
     * no style or geometry carries over between passes or frames.
     */
    public final DrawState paints;

    /**
     * Reused on every frame; onDraw sets it to a uniform scale before anything is drawn.
     */
    public final Matrix matrix;

    public CoroutineScope scope;

    /**
     * Each element is a List of fitz Point in page units, one list per stroke. When the field is
     * null or empty, the ink pass is skipped.
     */
    public ArrayList inkStrokes;

    /**
     * Holds fitz Rect values in page units, filled by PageTextLoader. When the field is null or
     * empty, the highlight pass is skipped.
     */
    public List highlightRects;

    /**
     * Zoom from page units to view pixels, starting at 1. A scale of 0 makes toPageX and toPageY
     * return infinity or NaN instead of throwing, because they use float division.
     */
    public float scale;

    public OverlayView(Context context) {
        super(context);
        this.scale = 1.0F;
        this.paints = new DrawState();
        this.matrix = new Matrix();
        CoroutineScope defaultScope = ArrayIterators.createScope(Dispatchers.ioDispatcher);
        this.scope = defaultScope;
    }

    public final float getScale() {
        return this.scale;
    }

    public abstract EditType getType();

    /**
     * Example: with the parent's left at 100 and scale 2, x = 300 maps to (300 - 100) / 2 = 100
     * page units. The parent must be a ViewGroup, and the null check throws when the view has no
     * parent.
     */
    public final float toPageX(float x) {
        ViewParent parent = this.getParent();
        Intrinsics.checkNotNull(parent, com.bumptech.glide.c_2.r(""));
        ViewGroup vg = (ViewGroup) parent;
        return (x - vg.getLeft()) / this.scale;
    }

    /**
     * Same mapping as toPageX on the vertical axis, using the parent's top offset.
     */
    public final float toPageY(float y) {
        ViewParent parent = this.getParent();
        Intrinsics.checkNotNull(parent, com.bumptech.glide.c_2.r(""));
        ViewGroup vg = (ViewGroup) parent;
        return (y - vg.getTop()) / this.scale;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float s = this.scale;
        // Scaling the canvas itself lets stroke points and rectangles be drawn in page units
        // without converting each one.
        this.matrix.setScale(s, s);
        canvas.setMatrix(this.matrix);

        ArrayList inkLists = this.inkStrokes;
        float sc = this.scale;

        DrawState ds = this.paints;
        ds.getClass();
        boolean noInk = inkLists == null || inkLists.isEmpty();
        Object pathObj = ds.path;
        Object paintObj = ds.paint;

        if (!noInk) {
            Paint p = (Paint) paintObj;
            p.reset();
            p.setAntiAlias(true);
            p.setDither(true);
            p.setStrokeJoin(Paint.Join.ROUND);
            p.setStrokeCap(Paint.Cap.ROUND);
            // The width is divided by scale because the canvas matrix multiplies it back, which
            // keeps the line at 1.5dp on screen at any zoom. For example, at scale 2 a 3px width
            // becomes 1.5 units, which is drawn as 3px.
            p.setStrokeWidth(DimenUtils.dpToPx(1.5F) / sc);
            p.setStyle(Paint.Style.STROKE);

            ZoneApp.companion.getClass();
            int col = ContextCompat.getColor(AppContext.get(), R.color.x4);
            p.setColor(col);

            Path drawPath = (Path) pathObj;
            // All multi-point strokes are added to this one Path and drawn in a single call after
            // the loop.
            drawPath.reset();

            for (Iterator it = inkLists.iterator(); it.hasNext();) {
                List pts = (List) it.next();

                int count = pts.size();
                // With two or more points, the path moves to the first point and then draws a line
                // to every point. Because the first point is visited again, the first segment has
                // zero length.
                if (count >= 2) {
                    Point p0 = (Point) pts.get(0);
                    float sx0 = p0.x;
                    float sy0 = p0.y;
                    drawPath.moveTo(sx0, sy0);

                    for (Iterator it2 = pts.iterator(); it2.hasNext();) {
                        Point pt = (Point) it2.next();
                        float x = pt.x;
                        float y = pt.y;
                        drawPath.lineTo(x, y);
                    }
                } else {
                    // A single-point stroke is drawn as a dot
                    Point onlyP = (Point) pts.get(0);
                    float cx = onlyP.x;
                    float cy = onlyP.y;
                    // The radius is half the already scaled stroke width, so the dot matches the
                    // line thickness. The dot is drawn right away, while multi-point strokes wait
                    // for the drawPath call after the loop.
                    float radius = p.getStrokeWidth() / 2;
                    canvas.drawCircle(cx, cy, radius, p);
                }
            }

            canvas.drawPath(drawPath, p);
        }

        List highlights = this.highlightRects;

        if (highlights != null && !highlights.isEmpty()) {
            Paint p = (Paint) paintObj;
            // The reset removes the ink pass's stroke style and leaves the default fill style, so
            // highlight rectangles are filled rather than outlined.
            p.reset();
            p.setAntiAlias(true);

            ZoneApp.companion.getClass();
            int col = ContextCompat.getColor(AppContext.get(), R.color.x5);
            p.setColor(col);

            for (Iterator it3 = highlights.iterator(); it3.hasNext();) {
                Rect r = (Rect) it3.next();

                Path path = (Path) pathObj;
                // The Path is reset for each rectangle, and each rectangle is drawn on its own.
                path.reset();
                path.moveTo(r.x0, r.y0);
                path.lineTo(r.x0, r.y1);
                path.lineTo(r.x1, r.y1);
                path.lineTo(r.x1, r.y0);
                path.close();

                canvas.drawPath(path, p);
            }
        }
    }

    public final void setScale(float sc) {
        this.scale = sc;
    }
}

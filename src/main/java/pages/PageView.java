/*
 * Shows one PDF page from the shared MuPdfCore and draws search hits over it. With an edit tool
 * active, it also turns drags into annotations. update renders off the main thread and posts the
 * bitmap back. The posted render also sets scale, which dispatchDraw uses to turn page units into
 * pixels and onTouchEvent uses to turn pixels back into page units. Every use of the document
 * locks core, so renders and annotations never overlap.
 */
package pages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.artifex.mupdf.fitz.AndroidDrawDevice;
import com.artifex.mupdf.fitz.Matrix;
import com.artifex.mupdf.fitz.PDFAnnotation;
import com.artifex.mupdf.fitz.PDFPage;
import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.Point;
import com.artifex.mupdf.fitz.Quad;
import com.artifex.mupdf.fitz.Rect;
import com.artifex.mupdf.fitz.StructuredText;

import java.util.ArrayList;
import java.util.List;

import app.pdf.MuPdfCore;
import app.pdf.actions.ToolbarStateListener;
import coroutines.Dispatchers;
import editing.EditType;
import editing.PageStatus;
import iterators.ArrayIterators;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import search.SearchResult;

public final class PageView extends FrameLayout {
    public final MuPdfCore core;
    public final AppCompatImageView pageImage;
    /**
     * Runs renders on the IO dispatcher; releaseResources cancels it.
     */
    public final CoroutineScope renderScope = ArrayIterators.createScope(Dispatchers.IO);
    public final Paint hitPaint = new Paint();
    /**
     * -1 means no page yet, so the first setPage always renders.
     */
    public int pageIndex = -1;
    /**
     * Set only when a render's bitmap is shown. Until then, setPage with the same index renders
     * again.
     */
    public boolean rendered;
    public Bitmap baseBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    public Bitmap overlayBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    public Bitmap fullBitmap;
    public Bitmap detailBitmap;
    /**
     * Page units to view pixels for the bitmap shown, and 1 before any render.
     */
    public float scale = 1f;
    public SearchResult searchBoxes;
    public EditType editType;
    public PageStatus pageStatus = PageStatus.NORMAL;
    /** The latest render asked for: an older one that ends later is not shown. */
    private int renders;
    private float downX;
    private float downY;
    /**
     * The current drag's points in page units, used as the ink path.
     */
    private final List<Point> stroke = new ArrayList<>();

    public PageView(Context context, MuPdfCore core) {
        super(context);
        this.core = core;
        this.pageImage = new AppCompatImageView(context);
        pageImage.setScaleType(android.widget.ImageView.ScaleType.FIT_START);
        addView(pageImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
        setBackgroundColor(Color.WHITE);
    }

    public final int getCurrentPage() {
        return pageIndex;
    }

    public final void setPage(int index) {
        // A page already shown needs no work.
        if (index != pageIndex || !rendered) {
            pageIndex = index;
            update();
        }
    }

    /**
     * Renders the page again, to fit the view (so it is shown as drawn, and the hit boxes and touches use its scale), on
     * the IO dispatcher; the bitmap is shown on the main thread.
     */
    public final void update() {
        final int index = pageIndex;
        // The counter is captured so the posted result can check that it is still the latest.
        final int render = ++renders;
        // Before layout the width and height are 0, so the display size is used instead.
        final int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        final int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        BuildersKt.launch(renderScope, Dispatchers.IO, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> {
            Bitmap bitmap;
            float pageScale;
            synchronized (core) {
                Page page = core.document.loadPage(index);
                Rect bounds = page.getBounds();
                // The smaller ratio makes the whole page fit, and max(1f) guards against zero-size
                // bounds. For example, a 612 by 792 page in a 1080 by 1920 view gives min(1.765,
                // 2.424) = 1.765.
                pageScale = Math.min(width / Math.max(1f, bounds.x1 - bounds.x0), height / Math.max(1f, bounds.y1 - bounds.y0));
                bitmap = AndroidDrawDevice.drawPage(page, new Matrix(pageScale));
                // Frees the page object before the lock is released.
                page.destroy();
            }
            final float shownScale = pageScale;
            post(() -> {
                // The result is also dropped when the view has switched pages meanwhile.
                if (index == pageIndex && render == renders) {
                    fullBitmap = bitmap;
                    scale = shownScale;
                    pageImage.setImageBitmap(bitmap);
                    rendered = true;
                    invalidate();
                }
            });
            return Unit.INSTANCE;
        });
    }

    public final void redraw() {
        update();
    }

    public final void setSearchBoxes(SearchResult result) {
        searchBoxes = result;
        invalidate();
    }

    public final void releaseResources() {
        // Renders still pending are cancelled. The shown page image stays as it is.
        ArrayIterators.cancel(renderScope);
        fullBitmap = null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        SearchResult result = searchBoxes;
        // Finds where this page appears among the result's pages. A page without hits draws
        // nothing extra.
        int at = result != null ? result.pages.indexOf(pageIndex) : -1;
        if (at < 0) {
            return;
        }
        Quad[][] hits = (Quad[][]) result.pageQuads.get(at);
        for (int i = 0; i < hits.length; i++) {
            // Quad group i is the current hit only when it matches quadIndex on the result's
            // current page; that hit gets the first color, and every other group gets the second.
            hitPaint.setColor(i == result.quadIndex && result.pageIndex == pageIndex ? 0x80FF8800 : 0x4000A0FF);
            for (Quad quad : hits[i]) {
                Rect r = quad.toRect();
                // Page-unit corners times scale give view pixels.
                canvas.drawRect(new RectF(r.x0 * scale, r.y0 * scale, r.x1 * scale, r.y1 * scale), hitPaint);
            }
        }
    }

    /** With an edit tool chosen, a drag marks text (or draws ink); lifting the finger makes the annotation. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch to the parent, so scrolling still works when no tool is
        // active.
        if (pageStatus == PageStatus.NORMAL || editType == null) {
            return false;
        }
        // For example, x 353 at scale 1.765 is page x 200.
        float x = event.getX() / scale;
        float y = event.getY() / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                stroke.clear();
                stroke.add(new Point(x, y));
                return true;
            case MotionEvent.ACTION_MOVE:
                stroke.add(new Point(x, y));
                return true;
            case MotionEvent.ACTION_UP:
                stroke.add(new Point(x, y));
                // Taking min and max makes drags in any direction give a proper rectangle.
                annotate(new Rect(Math.min(downX, x), Math.min(downY, y), Math.max(downX, x), Math.max(downY, y)));
                return true;
            default:
                // Other actions, such as cancel, are consumed but make no annotation.
                return true;
        }
    }

    /** Makes an annotation of the chosen tool: over the characters inside the marked area, or along the drawn stroke. */
    public final void annotate(Rect area) {
        // This runs on the touch thread, so it may wait for a render that holds the lock.
        synchronized (core) {
            PDFPage page = (PDFPage) core.document.loadPage(pageIndex);
            PDFAnnotation annotation = null;
            if (editType == EditType.INK) {
                annotation = page.createAnnotation(editType.annotationType);
                annotation.setInkList(new Point[][]{stroke.toArray(new Point[0])});
            } else {
                List<Quad> quads = new ArrayList<>();
                for (StructuredText.TextBlock block : page.toStructuredText().getBlocks()) {
                    for (StructuredText.TextLine line : block.lines) {
                        for (StructuredText.TextChar c : line.chars) {
                            Rect r = c.quad.toRect();
                            // A character counts when its box overlaps the area at all; whitespace
                            // never counts.
                            if (!c.isWhitespace() && r.x1 >= area.x0 && r.x0 <= area.x1 && r.y1 >= area.y0 && r.y0 <= area.y1) {
                                quads.add(c.quad);
                            }
                        }
                    }
                }
                // An area with no characters makes no annotation at all.
                if (!quads.isEmpty()) {
                    annotation = page.createAnnotation(editType.annotationType);
                    annotation.setQuadPoints(quads.toArray(new Quad[0]));
                }
            }
            if (annotation != null) {
                annotation.setAuthor(core.author);
                // RGB values in the range 0 to 1: yellow for highlight, red for every other tool.
                annotation.setColor(editType == EditType.HIGHLIGHT ? new float[]{1f, 1f, 0f} : new float[]{1f, 0f, 0f});
                annotation.update();
                ToolbarStateListener listener = core.toolbarListener;
                if (listener != null) {
                    // Undo and redo buttons follow the page's new history.
                    listener.setButtonsEnabled(core.canUndo(page), core.canRedo(page));
                }
            }
            page.destroy();
        }
        // Renders again so the new annotation appears.
        update();
    }
}

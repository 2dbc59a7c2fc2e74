/*
 * Shows one page of a document at a time, taking its view from a PageAdapter. childViews keeps
 * only the current page's view; other views are removed and kept in viewCache for the adapter to
 * reuse. Every change of adapter, page, edit type, page status or search result goes through show,
 * which pushes the current state into the page view. A vertical fling moves one page while the
 * status is NORMAL.
 */
package app.pdf.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;

import app.pdf.PdfViewerListener;
import editing.EditType;
import editing.PageStatus;
import pages.PageAdapter;
import pages.PageCache;
import pages.PageView;
import search.SearchResult;

public class PageNavigator extends ViewGroup {
    public final SparseArray<View> childViews = new SparseArray<>();
    public final LinkedList<View> viewCache = new LinkedList<>();
    public final PageCache cache = new PageCache();
    public final PageCache pageCache = cache;
    public PageAdapter adapter;
    public PdfViewerListener listener;
    public SearchResult searchBoxes;
    public EditType editType;
    public PageStatus pageStatus = PageStatus.NORMAL;
    public int current;
    public boolean resetLayout;
    public boolean scrolling;
    public float scale = 1f;
    public int offsetX;
    public int offsetY;
    private final GestureDetector gestures;

    public PageNavigator(Context context) {
        super(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector see the rest of the gesture; without
                // it, onFling is never reported.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // An upward fling (negative velocity) goes to the next page and a downward one to
                // the previous; steps out of range are dropped.
                setDisplayedViewIndex(current + (velocityY < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public final void setAdapter(PageAdapter adapter) {
        this.adapter = adapter;
        // Old page views leave the layout and the index map before the current page is shown with
        // the new adapter.
        removeAllViewsInLayout();
        childViews.clear();
        show();
    }

    public final int getDisplayedViewIndex() {
        return current;
    }

    /** Shows page index (from 0); an index outside the document is refused. */
    public final void setDisplayedViewIndex(int index) {
        // With 10 pages, 10 or -1 is refused; passing the current index shows the page and
        // notifies again.
        if (adapter == null || index < 0 || index >= adapter.getCount()) {
            return;
        }
        current = index;
        show();
        if (listener != null) {
            listener.onPageChanged(index, adapter.getCount());
        }
    }

    public final View getDisplayedView() {
        return childViews.get(current);
    }

    private void show() {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // Walks backwards because removeAt shifts the later entries.
        for (int i = childViews.size() - 1; i >= 0; i--) {
            if (childViews.keyAt(i) != current) {
                View old = childViews.valueAt(i);
                removeViewInLayout(old);
                viewCache.add(old);
                childViews.removeAt(i);
            }
        }
        PageView view = (PageView) childViews.get(current);
        if (view == null) {
            // poll gives null when the cache is empty, so the adapter then gets no view to reuse.
            view = adapter.getView(current, (PageView) viewCache.poll());
            childViews.put(current, view);
            // addViewInLayout requests no layout of its own; the requestLayout below covers it.
            addViewInLayout(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
        }
        // Set on every show, so the page view always follows the navigator's state.
        view.setSearchBoxes(searchBoxes);
        view.editType = editType;
        view.pageStatus = pageStatus;
        requestLayout();
        invalidate();
    }

    public void setListener(PdfViewerListener listener) {
        this.listener = listener;
    }

    public final void setEditType(EditType editType) {
        this.editType = editType;
        show();
    }

    public final void setPageStatus(PageStatus pageStatus) {
        this.pageStatus = pageStatus;
        show();
    }

    public final void setSearchResultBoxes(SearchResult result) {
        searchBoxes = result;
        // A result on another page moves there, which also calls show and the listener; null
        // clears the boxes.
        if (result != null && result.pageIndex != current) {
            setDisplayedViewIndex(result.pageIndex);
        } else {
            show();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Every child fills the navigator exactly.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (resetLayout && adapter != null) {
            // Cleared first, so the reset runs once per request.
            resetLayout = false;
            show();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean resized = child.getWidth() != right - left || child.getHeight() != bottom - top;
            child.layout(0, 0, right - left, bottom - top);
            // Only a size change calls update, so a plain relayout leaves the page view alone.
            if (resized && child instanceof PageView) {
                ((PageView) child).update();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In any other status, the event is not consumed here.
        return pageStatus == PageStatus.NORMAL && gestures.onTouchEvent(event);
    }
}

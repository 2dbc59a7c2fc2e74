// Stand-in for the office viewer library (com.wxiwei.office), written for this app from its callers:
// a plain viewer on Apache POI. It opens a doc/docx/xls/xlsx/ppt/pptx/txt file off the main thread, shows its text
// a page at a time (a Word page, a sheet or a slide) in a ScrollView with a TextView, counts pages, goes to a page,
// finds text forward and backward with a highlight, and calls the app's listeners. It draws no layout, images or
// formatting of the file.
package com.wxiwei.office.macro;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wxiwei.office.addone.IOfficeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public class Application {
    private static final float BASE_TEXT_SP = 15f;
    private static final float MIN_ZOOM = 0.5f;
    private static final float MAX_ZOOM = 4f;
    private static final float FIT_ZOOM = 1f;
    private static final int PAGE_COLOR = Color.WHITE;
    private static final int TEXT_COLOR = 0xFF212121;
    private static final int HIGHLIGHT_COLOR = 0xFFFFD54F;

    private final Context context;
    private final ViewGroup container;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService loader = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "office-open");
        thread.setDaemon(true);
        return thread;
    });
    private final List<Function0<?>> openFileFinishListeners = new ArrayList<>();
    private final List<TouchEventListener> touchEventListeners = new ArrayList<>();

    private final FrameLayout root;
    private final ScrollView scrollView;
    private final TextView pageView;
    private final TextView pageNumberView;
    private final ProgressBar progressBar;

    private IOfficeListener officeListener;
    private boolean drawPageNumber = true;
    private boolean showFindDlg = true;
    private boolean showTXTEncodeDlg = true;
    private boolean showProgressBar = true;
    private String txtDefaultEncode = "";
    private int fitSize;
    private float zoom = FIT_ZOOM;

    private int openCount;
    private boolean disposed;
    private List<String> pages = Collections.emptyList();
    private int currentPage = -1;

    private String findText;
    private int matchPage = -1;
    private int matchStart = -1;

    /**
     * @param context   the reader's activity
     * @param container the view group the document view is added to
     */
    public Application(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        int padding = dp(16);

        pageView = new TextView(context);
        pageView.setBackgroundColor(PAGE_COLOR);
        pageView.setTextColor(TEXT_COLOR);
        pageView.setTextIsSelectable(false);
        pageView.setPadding(padding, padding, padding, padding);
        pageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, BASE_TEXT_SP);

        scrollView = new ScrollView(context);
        scrollView.setFillViewport(true);
        FrameLayout.LayoutParams pageParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pageParams.setMargins(dp(8), dp(8), dp(8), dp(8));
        FrameLayout paper = new FrameLayout(context);
        paper.addView(pageView, pageParams);
        scrollView.addView(paper, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        pageNumberView = new TextView(context);
        pageNumberView.setTextColor(Color.WHITE);
        pageNumberView.setBackgroundColor(0x99000000);
        pageNumberView.setPadding(dp(8), dp(2), dp(8), dp(2));
        pageNumberView.setVisibility(View.GONE);

        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);

        root = new FrameLayout(context);
        root.addView(scrollView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams numberParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        numberParams.bottomMargin = dp(12);
        root.addView(pageNumberView, numberParams);
        root.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        container.addView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                dispatchTouch(e, e, 0f, 0f, TouchEventListener.EVENT_DOWN);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                dispatchTouch(e1 != null ? e1 : e2, e2, distanceX, distanceY, TouchEventListener.EVENT_SCROLL);
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                dispatchTouch(e, e, 0f, 0f, TouchEventListener.EVENT_SINGLE_TAP);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                dispatchTouch(e, e, 0f, 0f, TouchEventListener.EVENT_DOUBLE_TAP);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                dispatchTouch(e, e, 0f, 0f, TouchEventListener.EVENT_LONG_PRESS);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                boolean viewerToo = dispatchTouch(e1 != null ? e1 : e2, e2, velocityX, velocityY, TouchEventListener.EVENT_FLING);
                if (viewerToo && Math.abs(velocityX) > 2 * Math.abs(velocityY) && Math.abs(velocityX) > dp(300)) {
                    int target = currentPage + (velocityX < 0 ? 1 : -1);
                    if (target >= 0 && target < pages.size()) {
                        showPage(target);
                    }
                    return true;
                }
                return false;
            }
        });
        scrollView.setOnTouchListener((view, event) -> {
            gestures.onTouchEvent(event);
            return false;
        });
        scrollView.setOnScrollChangeListener((view, x, y, oldX, oldY) -> notifyPage());
    }

    public void setViewBackground(int color) {
        root.setBackgroundColor(color);
    }

    /** Whether the viewer shows "page / pages" over the document. */
    public void setDrawPageNumber(boolean draw) {
        drawPageNumber = draw;
        updatePageNumber();
    }

    /** This viewer has no find dialog of its own; the setting is kept. */
    public void setShowFindDlg(boolean show) {
        showFindDlg = show;
    }

    /** This viewer asks no encoding; a text file is read in the default encoding, or the detected one. */
    public void setShowTXTEncodeDlg(boolean show) {
        showTXTEncodeDlg = show;
    }

    /** The encoding of text files; blank to detect it (byte order mark, UTF-8, else ISO-8859-1). */
    public void setTXTDefaultEncode(String encode) {
        txtDefaultEncode = encode != null ? encode : "";
    }

    /** Whether a progress bar shows while a file opens. */
    public void setShowProgressBar(boolean show) {
        showProgressBar = show;
        if (!show) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /** Called on the main thread when an openFile call has finished, whether it read the file or not. */
    public void addOpenFileFinishListener(Function0<?> listener) {
        if (listener != null) {
            openFileFinishListeners.add(listener);
        }
    }

    public void addTouchEventListener(TouchEventListener listener) {
        if (listener != null) {
            touchEventListeners.add(listener);
        }
    }

    /**
     * Opens the file and shows its first page. It is read off the main thread; then, on the main thread,
     * the open file finish listeners run and the listener gets onDrawPageCount.
     */
    public void openFile(String path, IOfficeListener listener) {
        if (disposed) {
            return;
        }
        officeListener = listener;
        final int open = ++openCount;
        if (showProgressBar) {
            progressBar.setVisibility(View.VISIBLE);
        }
        final String encode = txtDefaultEncode;
        loader.execute(() -> {
            DocumentReader document = null;
            Exception failure = null;
            try {
                document = DocumentReader.read(path, encode);
            } catch (Exception | LinkageError e) {
                failure = e instanceof Exception ? (Exception) e : new Exception(e);
            }
            final DocumentReader result = document;
            final Exception error = failure;
            mainHandler.post(() -> opened(open, result, error));
        });
    }

    private void opened(int open, DocumentReader document, Exception error) {
        if (disposed || open != openCount) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        clearFind();
        if (document != null) {
            pages = Collections.unmodifiableList(document.pages);
            currentPage = -1;
            display(0, true);
        } else {
            pages = Collections.emptyList();
            currentPage = -1;
            pageView.setText("Cannot open the file: " + error.getMessage());
            updatePageNumber();
        }
        for (Function0<?> listener : new ArrayList<>(openFileFinishListeners)) {
            listener.invoke();
        }
        if (document != null) {
            notifyPage();
        }
    }

    /** How many pages the open file has (sheets of a workbook, slides of a presentation); 0 before it opened. */
    public int getPagesCount() {
        return pages.size();
    }

    /** Shows the page of that index, counted from 0. */
    public void showPage(int index) {
        if (pages.isEmpty()) {
            return;
        }
        int page = Math.max(0, Math.min(index, pages.size() - 1));
        if (page != currentPage) {
            display(page, true);
            notifyPage();
        }
    }

    /** Shows the slide of that index, counted from 0; slides are the pages of a presentation. */
    public void showSlide(int index) {
        showPage(index);
    }

    /**
     * Finds the text, ignoring case, from the start of the shown page to the end of the file and then from its start,
     * shows the page of the first match and marks it.
     *
     * @return whether the file holds the text
     */
    public boolean find(String text) {
        clearFind();
        if (text == null || text.isEmpty() || pages.isEmpty()) {
            redrawHighlight();
            return false;
        }
        findText = text;
        int first = Math.max(currentPage, 0);
        for (int i = 0; i < pages.size(); i++) {
            int page = (first + i) % pages.size();
            int at = indexOf(pages.get(page), text, 0);
            if (at >= 0) {
                showMatch(page, at);
                return true;
            }
        }
        redrawHighlight();
        return false;
    }

    /** Shows the next match after the current one; calls onFindForwardFail if there is none. */
    public boolean findForward() {
        if (findText != null && !pages.isEmpty()) {
            int page = matchPage >= 0 ? matchPage : Math.max(currentPage, 0);
            int from = matchPage >= 0 ? matchStart + 1 : 0;
            for (; page < pages.size(); page++, from = 0) {
                int at = indexOf(pages.get(page), findText, from);
                if (at >= 0) {
                    showMatch(page, at);
                    return true;
                }
            }
        }
        if (officeListener != null) {
            officeListener.onFindForwardFail();
        }
        return false;
    }

    /** Shows the match before the current one; calls onFindBackwardFail if there is none. */
    public boolean findBackward() {
        if (findText != null && !pages.isEmpty()) {
            int page = matchPage >= 0 ? matchPage : Math.max(currentPage, 0);
            int from = matchPage >= 0 ? matchStart - 1 : pages.get(page).length();
            for (; page >= 0; page--) {
                int at = lastIndexOf(pages.get(page), findText, from);
                if (at >= 0) {
                    showMatch(page, at);
                    return true;
                }
                if (page > 0) {
                    from = pages.get(page - 1).length();
                }
            }
        }
        if (officeListener != null) {
            officeListener.onFindBackwardFail();
        }
        return false;
    }

    /** Ends the search and takes its mark off the page. */
    public void removeHighLight() {
        clearFind();
        redrawHighlight();
    }

    /** How the page fits the view; 0 fits its width, which the text always does here. */
    public void setFitSize(int fitSize) {
        this.fitSize = fitSize;
    }

    /** The zoom at which a page fits the view. */
    public float getFitZoom() {
        return FIT_ZOOM;
    }

    /** Sets the text's zoom, keeping the text at (pointX, pointY) of the view in place. */
    public void setZoom(float zoom, int pointX, int pointY) {
        float next = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        float ratio = next / this.zoom;
        this.zoom = next;
        int scrollY = scrollView.getScrollY();
        pageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, BASE_TEXT_SP * next);
        int target = Math.max(0, Math.round((scrollY + pointY) * ratio - pointY));
        scrollView.post(() -> scrollView.scrollTo(0, target));
    }

    /** Stops loading and takes the viewer out of its container. */
    public void dispose() {
        disposed = true;
        loader.shutdownNow();
        mainHandler.removeCallbacksAndMessages(null);
        openFileFinishListeners.clear();
        touchEventListeners.clear();
        officeListener = null;
        container.removeView(root);
        pages = Collections.emptyList();
    }

    // ---- drawing ----

    private void display(int page, boolean toTop) {
        currentPage = page;
        redrawHighlight();
        updatePageNumber();
        if (toTop) {
            scrollView.scrollTo(0, 0);
        }
    }

    private void redrawHighlight() {
        if (currentPage < 0 || currentPage >= pages.size()) {
            return;
        }
        String text = pages.get(currentPage);
        if (matchPage == currentPage && findText != null && matchStart >= 0) {
            SpannableString marked = new SpannableString(text);
            marked.setSpan(new BackgroundColorSpan(HIGHLIGHT_COLOR), matchStart, matchStart + findText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pageView.setText(marked);
        } else {
            pageView.setText(text);
        }
    }

    private void showMatch(int page, int start) {
        matchPage = page;
        matchStart = start;
        boolean changed = page != currentPage;
        display(page, false);
        scrollView.post(() -> {
            if (pageView.getLayout() != null && matchPage == page) {
                int line = pageView.getLayout().getLineForOffset(start);
                int y = pageView.getTop() + pageView.getTotalPaddingTop() + pageView.getLayout().getLineTop(line);
                scrollView.scrollTo(0, Math.max(0, y - scrollView.getHeight() / 3));
            }
        });
        if (changed) {
            notifyPage();
        }
    }

    private void clearFind() {
        findText = null;
        matchPage = -1;
        matchStart = -1;
    }

    private void updatePageNumber() {
        boolean show = drawPageNumber && !pages.isEmpty() && currentPage >= 0;
        pageNumberView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            pageNumberView.setText((currentPage + 1) + " / " + pages.size());
        }
    }

    private void notifyPage() {
        if (officeListener == null || pages.isEmpty() || currentPage < 0) {
            return;
        }
        View content = scrollView.getChildAt(0);
        int range = content != null ? content.getHeight() - scrollView.getHeight() : 0;
        float within = range > 0 ? Math.min(1f, Math.max(0f, scrollView.getScrollY() / (float) range)) : 0f;
        float scale = pages.size() > 1 ? (currentPage + within) / pages.size() : within;
        if (currentPage == pages.size() - 1 && within >= 1f) {
            scale = 1f;
        }
        officeListener.onDrawPageCount(currentPage + 1, pages.size(), scale);
    }

    private boolean dispatchTouch(MotionEvent e1, MotionEvent e2, float x, float y, byte type) {
        boolean viewerToo = true;
        for (TouchEventListener listener : new ArrayList<>(touchEventListeners)) {
            if (!listener.onEventMethod(scrollView, e1, e2, x, y, type)) {
                viewerToo = false;
            }
        }
        return viewerToo;
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    private static int indexOf(String text, String part, int from) {
        for (int i = Math.max(0, from); i <= text.length() - part.length(); i++) {
            if (text.regionMatches(true, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }

    private static int lastIndexOf(String text, String part, int from) {
        for (int i = Math.min(from, text.length() - part.length()); i >= 0; i--) {
            if (text.regionMatches(true, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }
}

/*
 * Coroutine that finds the text on the current page inside a given Rect, stores the result as the
 * overlay's highlight rectangles and redraws the overlay. invokeSuspend is a state machine. In
 * state 0 it splits the page's structured text into words per line while holding the core's lock,
 * passes them with the Rect to a TextExtractor on the IO dispatcher, and may suspend. State 1
 * resumes with that result. Both paths then set highlightRects, move to state 2 and run
 * PageInvalidator on the main dispatcher. The overlay must also be a PageHost.
 */
package app.pdf.view;

import app.pdf.MuPdfCore;
import pdf.TextExtractor;
import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.Rect;
import com.artifex.mupdf.fitz.StructuredText;
import reader.PageHost;
import pages.PageView;
import text.StringUtils;
import words.WordBuilder;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import common.StateHolder;
import lambdas.SuspendLambda;
import async.AdUtils;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class PageTextLoader extends SuspendLambda implements Function2 {

    public final Rect bounds;

    public final OverlayView pageView;

    /**
     * Keeps the overlay across the extraction suspension and is cleared before the redraw
     * suspension.
     */
    public OverlayView view;

    /**
     * Resume label: 0 at the start, 1 after extraction and 2 after the redraw. Any other value
     * throws.
     */
    public int state;

    public PageTextLoader(OverlayView overlayView, Rect rect, Continuation continuation) {
        super(2, continuation);
        this.bounds = rect;
        this.pageView = overlayView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PageTextLoader(this.pageView, this.bounds, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope c = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        PageTextLoader loader = new PageTextLoader(this.pageView, this.bounds, cont);
        return loader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;

        OverlayView ov;
        Rect rect;
        int st = this.state;

        if (st == 0) {
            ResultKt.throwOnFailure(result);

            ov = this.pageView;
            rect = this.bounds;
            this.view = ov;
            // Set before suspending, so that resuming enters the state 1 branch.
            this.state = 1;

            PageHost pageHost = (PageHost) ov;
            // Created here only to be passed to the TextExtractor.
            StateHolder sync = new StateHolder();
            PageView host = pageHost.pageView;
            MuPdfCore core = host.core;
            int index = host.getCurrentPage();
            ArrayList<List<WordBuilder>> blocks;

            // Split each text line of the current page into words
            synchronized (core) {
                // Loading and reading happen inside the core's monitor, so other code that
                // synchronizes on the same core cannot change currentPage in between.
                core.loadPage(index);
                blocks = new ArrayList<>();
                Page page = core.currentPage;
                if (page != null) {
                    StructuredText st2 = page.toStructuredText();
                    if (st2 != null) {
                        StructuredText.TextBlock[] tbs = st2.getBlocks();
                        if (tbs != null) {
                            for (StructuredText.TextBlock tb : tbs) {
                                Object[] lines = tb.lines;
                                for (Object o : lines) {
                                    StructuredText.TextLine line = (StructuredText.TextLine) o;
                                    List<WordBuilder> lineWords = new ArrayList<>();
                                    WordBuilder wb = new WordBuilder();

                                    Object[] chars = line.chars;
                                    for (Object cObj : chars) {
                                        StructuredText.TextChar tc = (StructuredText.TextChar) cObj;
                                        // Whitespace ends the current word, and a blank word is
                                        // dropped, so runs of spaces add nothing. Example: the
                                        // chars 'a', 'b', ' ', ' ', 'c' give the words "ab" and
                                        // "c".
                                        if (tc.isWhitespace()) {
                                            if (!StringUtils.isBlank(wb.text)) {
                                                lineWords.add(wb);
                                            }
                                            wb = new WordBuilder();
                                        } else {
                                            wb.append(tc.c, tc.quad);
                                        }
                                    }
                                    // Adds the line's last word, which has no trailing whitespace
                                    // to close it.
                                    if (!StringUtils.isBlank(wb.text)) {
                                        lineWords.add(wb);
                                    }

                                    // Each line is added even when it has no words, so blocks
                                    // keeps one entry per text line, in page order.
                                    blocks.add(lineWords);
                                }
                            }
                        }
                    }
                }
            }

            Object extracted = AdUtils.withContext(
                this,
                Dispatchers.ioDispatcher,
                new TextExtractor(blocks, rect, sync, null)
            );

            // On suspension the continuation re-enters with state 1 and the extractor's output as
            // result.
            if (extracted == status) return status;
            result = extracted;

        } else {
            if (st != 1) {
                if (st != 2) {
                    throw new IllegalStateException(
                        com.bumptech.glide.c_2.r("")
                    );
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            } else {
                ov = this.view;
                ResultKt.throwOnFailure(result);
            }
        }

        // Both states reach this line, and in both cases result holds the extracted highlight
        // list.
        ov.highlightRects = (List) result;

        CoroutineDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
        MainCoroutineDispatcher mainDispatcher = Dispatchers.main;
        PageInvalidator invalidator = new PageInvalidator(this.pageView, null);

        // Cleared before the final suspension; the state 2 branch only checks for failure and
        // returns Unit.
        this.view = null;
        this.state = 2;

        Object done = AdUtils.withContext(this, mainDispatcher, invalidator);
        if (done == status) return status;

        return Unit.INSTANCE;
    }
}

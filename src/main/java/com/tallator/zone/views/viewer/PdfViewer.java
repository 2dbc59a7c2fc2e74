/*
 * Shows a PDF through MuPDF: an open call builds a MuPdfCore on a coroutine, stores it in core,
 * and setupReader then adds a PdfReaderView whose PageAdapter pages over that core. The core,
 * readerView and listener fields are shared by every other method. When a field is still null,
 * these methods do nothing or return a default. The suspend methods are hand-written state
 * machines: the continuation's label picks between starting a step and resuming after it, and
 * COROUTINE_SUSPENDED is handed back to the caller whenever a nested call suspends. Later calls
 * edit the open document, remove this app's annotations, revert, search, or reset the reader.
 */
package com.tallator.zone.views.viewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFAnnotation;
import com.artifex.mupdf.fitz.PDFPage;
import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.StructuredText;
import com.bumptech.glide.c_2;

import app.pdf.actions.TextToolUpdater;
import async.AdUtils;
import coroutines.Dispatchers;
import app.pdf.actions.ToolbarStateListener;

import continuations.CreateCoreContinuation;
import continuations.CreateCoreFromUriContinuation;
import continuations.OpenDocumentContinuation;
import continuations.OpenFromRequestContinuation;

import editing.EditType;
import editing.PageStatus;

import filemeta.FileMetaRecord;
import app.filetype.ParcelableEntry;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.NonCancellable;

import pages.PageAdapter;
import pages.PageView;

import app.pdf.ContentSeekableStream;
import app.pdf.MuPdfCore;
import app.pdf.PdfViewerListener;

import app.pdf.view.PageNavigator;
import app.pdf.view.PdfReaderView;

import search.SearchResult;

public final class PdfViewer extends FrameLayout {

    /**
     * Null until an open call succeeds; nearly every method checks it first and returns early or
     * returns a default.
     */
    @Nullable
    public MuPdfCore core;
    /**
     * Created only by setupReader, so calls that forward to the reader do nothing before a
     * document opens.
     */
    @Nullable
    public PdfReaderView readerView;
    /**
     * Set from the entry's message when opening from a request, before the open is known to
     * succeed.
     */
    @Nullable
    public String fileName;
    /**
     * Kept here so that setupReader can hand it to a reader created after the listener was set.
     */
    @Nullable
    public PdfViewerListener listener;

    /**
     * Starts with no children; setupReader adds the reader view.
     */
    public PdfViewer(@NonNull final Context context,@Nullable final AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Nullable
    public final Object removeAnnotations(@NonNull final Continuation continuation) {
        final MuPdfCore core = this.core;
        boolean hasRemovedAnyAnnotation = false;
        if (core != null) {
            boolean removed = false;
            if (core.document != null) {
                try {
                    final int pageCount = core.pageCount;
                    for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                        // Re-read on each page; if the document became null mid-walk, the check
                        // throws and the outer catch ends the walk.
                        final Document document = core.document;
                        Intrinsics.checkNotNull(document);
                        final Page page = document.loadPage(pageIndex);
                        // Pages that are not PDF pages have no annotations to scan and are
                        // skipped.
                        final PDFPage pdfPage = page instanceof PDFPage ? (PDFPage) page : null;
                        if (pdfPage != null) {
                            final PDFAnnotation[] annotations = pdfPage.getAnnotations();
                            if (annotations != null) {
                                for (PDFAnnotation annotation : annotations) {
                                    try {
                                        // only annotations written by this app's author tag are removed
                                        if (Intrinsics.areEqual(annotation.getAuthor(), core.author)) {
                                            pdfPage.deleteAnnotation(annotation);
                                            removed = true;
                                        }
                                    } catch (final Exception ignored) {
                                    }
                                }
                                pdfPage.destroy();
                            }
                        }
                    }
                } catch (final Exception ignored) {
                }
                if (removed) {
                    final ToolbarStateListener toolbarListener = core.toolbarListener;
                    if (toolbarListener != null) {
                        toolbarListener.setButtonsEnabled(false, false);
                    }
                }
            }
            // Stays false when there is no core, no document, or nothing matched, so the redraw
            // and save below are skipped.
            hasRemovedAnyAnnotation = removed;
        }
        final Unit unit = Unit.INSTANCE;
        if (hasRemovedAnyAnnotation) {
            final PageNavigator readerView = this.readerView;
            if (readerView != null) {
                View currentView = readerView.getDisplayedView();
                if (currentView instanceof PageView) {
                    ((PageView) currentView).update();
                }
            }
            MuPdfCore core1 = this.core;
            if(core1 != null) {
                final String filePath = core1.filePath;
                Object saveResult;
                // With no filePath there is nothing to save to, so saveResult becomes Unit. For
                // example, a document opened from a Uri has no filePath set by this class, so the
                // method returns Unit after the redraw.
                if (filePath == null || (saveResult = core1.save(filePath, continuation)) != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    saveResult = unit;
                }
                if (saveResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return saveResult;
                }
            }
        }
        return unit;
    }

    public final boolean hasPageText(final int page) {
        final MuPdfCore core = this.core;
        if (core == null) {
            return false;
        }
        // Holds the core's monitor so the page load runs apart from any other code that
        // synchronizes on the same core.
        synchronized (core) {
            try {
                final Document document = core.document;
                StructuredText.TextBlock[] blocks = null;
                final Page loadedPage = document != null ? document.loadPage(page) : null;
                if (loadedPage != null) {
                    final StructuredText text = loadedPage.toStructuredText();
                    if (text != null) {
                        blocks = text.getBlocks();
                    }
                }
                // True only when the page yields at least one text block; a page of images alone
                // gives zero blocks and so false.
                final boolean hasText = blocks != null && blocks.length != 0;
                if (loadedPage != null) {
                    loadedPage.destroy();
                }
                return hasText;
            } catch (final Exception e) {
                // Any failure, such as loading a page index the document cannot load, reports the
                // page as having no text.
                return false;
            }
        }
    }

    @Nullable
    public final Object openDocument(@NonNull final Uri uri, @Nullable final String password, @Nullable ToolbarStateListener toolbarStateListener, @Nullable Function0 onCompletion, @NonNull final Continuation continuation) {
        OpenFromRequestContinuation continuation2;
        if (continuation instanceof OpenFromRequestContinuation) {
            continuation2 = (OpenFromRequestContinuation) continuation;
            final int label = continuation2.label;
            // A set high bit marks a resume of this method's own continuation, so the bit is
            // cleared and the saved label is used. Any other continuation is wrapped in a fresh
            // one starting at label 0.
            if ((label & Integer.MIN_VALUE) != 0) {
                continuation2.label = label - Integer.MIN_VALUE;
            } else {
                continuation2 = new OpenFromRequestContinuation(this, continuation);
            }
        } else {
            continuation2 = new OpenFromRequestContinuation(this, continuation);
        }
        Object outcomeResult = continuation2.result;
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PdfViewer pdfViewer;
        PdfViewer viewer;
        switch (continuation2.label) {
            case 0:
                ResultKt.throwOnFailure(outcomeResult);
                continuation2.viewer = this;
                continuation2.toolbarListener = toolbarStateListener;
                continuation2.onCompletion = onCompletion;
                continuation2.target = this;
                continuation2.label = 1;
                outcomeResult = this.createCore(uri, password, continuation2);
                if (outcomeResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
                pdfViewer = this;
                viewer = pdfViewer;
                break;
            case 1:
                pdfViewer = continuation2.target;
                onCompletion = continuation2.onCompletion;
                toolbarStateListener = continuation2.toolbarListener;
                viewer = continuation2.viewer;
                ResultKt.throwOnFailure(outcomeResult);
                break;
            default:
                throw new IllegalStateException(c_2.r(""));

        }
            // Null means createCore failed. The existing core and reader are left as they were,
            // and onCompletion is not run.
            if (outcomeResult == null) {
                return Unit.INSTANCE;
            }
            pdfViewer.core = (MuPdfCore) outcomeResult;
            viewer.setupReader(0, toolbarStateListener);
            if (onCompletion != null) {
                onCompletion.invoke();
            }
            return Unit.INSTANCE;
    }

    @Nullable
    public final Object openDocumentFromRequest(@NonNull ParcelableEntry record, @Nullable final String password, @Nullable ToolbarStateListener toolbarStateListener, @Nullable final TextToolUpdater onCompletion, @NonNull final Continuation continuation) {
        Function0 completion = onCompletion;
        OpenDocumentContinuation continuation2;
        if (continuation instanceof OpenDocumentContinuation) {
            continuation2 = (OpenDocumentContinuation) continuation;
            final int label = continuation2.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                continuation2.label = label - Integer.MIN_VALUE;
            } else {
                continuation2 = new OpenDocumentContinuation(this, continuation);
            }
        } else {
            continuation2 = new OpenDocumentContinuation(this, continuation);
        }
        Object outcomeResult = continuation2.result;
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PdfViewer pdfViewer;
        PdfViewer viewer;
        switch (continuation2.label) {
            case 0:
                ResultKt.throwOnFailure(outcomeResult);
                continuation2.viewer = this;
                continuation2.entry = record;
                continuation2.toolbarListener = toolbarStateListener;
                continuation2.onCompletion = onCompletion;
                continuation2.target = this;
                continuation2.label = 1;
                outcomeResult = this.createCoreFromRequest(record, password, continuation2);
                if (outcomeResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
                viewer = this;
                pdfViewer = viewer;
                break;
            case 1:
                pdfViewer = continuation2.target;
                completion = continuation2.onCompletion;
                toolbarStateListener = continuation2.toolbarListener;
                record = continuation2.entry;
                viewer = continuation2.viewer;
                ResultKt.throwOnFailure(outcomeResult);
                break;
            default:
                throw new IllegalStateException(c_2.r(""));

        }
        final MuPdfCore core = (MuPdfCore) outcomeResult;
        final Unit unit = Unit.INSTANCE;
        if (core == null) {
            return unit;
        }
        pdfViewer.core = core;
        final FileMetaRecord meta = record.meta;
        Integer showPage;
        final int initialPage;
        // The meta's pageCount value is used as the starting index. For example, 7 opens at index
        // 7, while a missing meta or value opens at 0.
        if (meta != null && (showPage = meta.pageCount) != null) {
            initialPage = showPage;
        } else {
            initialPage = 0;
        }
        viewer.setupReader(initialPage, toolbarStateListener);
        if (completion != null) {
            completion.invoke();
        }
        return unit;
    }

    /**
     * Does nothing without a core. Otherwise it attaches the toolbar listener to the core and
     * disables both buttons, then builds a reader over the core. It jumps to initialPage, passes
     * on the stored listener and adds the reader as a child.
     */
    public final void setupReader(final int initialPage, @Nullable final ToolbarStateListener toolbarStateListener) {
        if (this.core == null) {
            return;
        }
        final MuPdfCore core = this.core;
        if (core != null) {
            core.toolbarListener = toolbarStateListener;
            if (toolbarStateListener != null) {
                toolbarStateListener.setButtonsEnabled(false, false);
            }
        }
        final PdfReaderView readerView = new PdfReaderView(this.getContext());
        this.readerView = readerView;
        final Context context = this.getContext();
        final MuPdfCore core2 = this.core;
        Intrinsics.checkNotNull(core2);
        // The adapter is built from the current core, so replacing core later does not change what
        // this reader shows.
        readerView.setAdapter(new PageAdapter(context,  core2));
        final PageNavigator readerView2 = this.readerView;
        if (readerView2 != null) {
            readerView2.setDisplayedViewIndex(initialPage);
        }
        final PdfReaderView readerView3 = this.readerView;
        if (readerView3 != null) {
            readerView3.setListener(this.listener);
        }
        this.addView(this.readerView);
    }

    @Nullable
    public final Object createCore(@NonNull final Uri uri, @Nullable final String password, @NonNull final Continuation continuation) {

        CreateCoreFromUriContinuation coreFromUriContinuation; if(continuation instanceof CreateCoreFromUriContinuation) {
            coreFromUriContinuation = (CreateCoreFromUriContinuation) continuation;
            final int label = coreFromUriContinuation.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                coreFromUriContinuation.label = label - Integer.MIN_VALUE;
            } else {
                coreFromUriContinuation = new CreateCoreFromUriContinuation(this, continuation);
            }

        } else {
            coreFromUriContinuation = new CreateCoreFromUriContinuation(this, continuation);
        }
        Object outcomeResult = coreFromUriContinuation.result;
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (coreFromUriContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(outcomeResult);
                try {
                    final MuPdfCore core = new MuPdfCore();
                    final ContentSeekableStream stream = new ContentSeekableStream(this.getContext(), uri);
                    final String cachePrefix = c_2.r("");
                    coreFromUriContinuation.label = 1;
                    // Label 1 is set before the call so that a suspended open resumes in case 1
                    // with the core in the result.
                    outcomeResult = core.open(stream, cachePrefix, password, coreFromUriContinuation);
                    if (outcomeResult == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (final Exception e) {
                    return null;
                }
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(outcomeResult);
                } catch (final Exception e) {
                    return null;
                }
                break;
            default:
                throw new IllegalStateException(c_2.r(""));
        }
        try {
            return (MuPdfCore) outcomeResult;
        } catch (final Exception e) {
            return null;
        }
    }

    @Nullable
    public final Object createCoreFromRequest(@NonNull final ParcelableEntry record, @Nullable final String password, @NonNull final Continuation continuation) {
        CreateCoreContinuation createCoreContinuation;
        if (continuation instanceof CreateCoreContinuation) {
            createCoreContinuation = (CreateCoreContinuation) continuation;
            final int label = createCoreContinuation.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                createCoreContinuation.label = label - Integer.MIN_VALUE;
            } else {
                createCoreContinuation = new CreateCoreContinuation(this, continuation);
            }
        } else {
            createCoreContinuation = new CreateCoreContinuation(this, continuation);
        }
        Object outcomeResult = createCoreContinuation.result;
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ParcelableEntry entry = record;
        Exception failure;
        switch (createCoreContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(outcomeResult);
                try {
                    fileName = entry.message;
                    final MuPdfCore core = new MuPdfCore();
                    final ContentSeekableStream stream = new ContentSeekableStream(entry.message);
                    final String cachePrefix = entry.source;
                    // Stored so the entry is still available after a suspension, when this method
                    // re-enters at label 1.
                    createCoreContinuation.entry = entry;
                    createCoreContinuation.label = 1;
                    outcomeResult = core.open(stream, cachePrefix, password, createCoreContinuation);
                    if (outcomeResult == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (final Exception e) {
                    c_2.r("");
                    c_2.r("");
                    e.getMessage();
                    return null;
                }
                break;
            case 1:
                // Restored from the continuation, because the record argument is not what the
                // resumed call carries.
                entry = createCoreContinuation.entry;
                try {
                    ResultKt.throwOnFailure(outcomeResult);
                } catch (final Exception e) {
                    c_2.r("");
                    c_2.r("");
                    e.getMessage();
                    return null;
                }
                break;
            default:
                throw new IllegalStateException(c_2.r(""));
        }
        try {
            ((MuPdfCore) outcomeResult).filePath = entry.message;
            return (MuPdfCore) outcomeResult;
        } catch (final Exception e) {
            failure = e;
        }
        c_2.r("");
        c_2.r("");
        failure.getMessage();
        return null;
    }

    @Nullable
    public final MuPdfCore getCore() {
        return this.core;
    }

    /**
     * Only assigns the field; a reader already built keeps the adapter made from the previous core
     * until setupReader runs again.
     */
    public final void setCore( @Nullable final MuPdfCore core) {
        this.core = core;
    }


    /**
     * Pushes the reader's current searchBoxes into every child page view. Each child is cast to
     * PageView, so the children must be page views.
     */
    public final void refreshSearchBoxes() {
        final PageNavigator readerView1 = this.readerView;
        if (readerView1 != null) {
            final SparseArray views = readerView1.childViews;
            for (int index = 0; index < views.size(); index++) {
                views.keyAt(index);
                ((PageView) (View) views.valueAt(index)).setSearchBoxes(readerView1.searchBoxes);
            }
        }
    }

    /**
     * Clears the reader's zoom, offsets and scrolling, and empties its page cache. It releases
     * each page view's bitmap and removes every child, then requests a layout so pages are built
     * again. After that it recomputes the toolbar buttons for the current page.
     */
    public final void resetReader() {
        final PdfReaderView readerView2 = this.readerView;
        if (readerView2 != null) {
            readerView2.resetLayout = true;
            readerView2.scale = 1.0f;
            readerView2.offsetY = 0;
            readerView2.offsetX = 0;
            readerView2.scrolling = false;
            readerView2.pageCache.items.clear();
            final SparseArray views = readerView2.childViews;
            final int size = views.size();
            for (int index = 0; index < size; index++) {
                View view = (View) views.valueAt(index);
                if (view instanceof PageView) {
                    final PageView pageView = (PageView) view;
                    pageView.releaseResources();
                    final AppCompatImageView imageView = pageView.pageImage;
                    if (imageView != null) {
                        imageView.setImageBitmap(null);
                        imageView.invalidate();
                    }
                    pageView.rendered = false;
                }
                // This removes the view without a layout pass each time; the single requestLayout
                // below follows once all children are gone.
                readerView2.removeViewInLayout(view);
            }
            // Cleared only after the loop, because the loop reads the array by index.
            views.clear();
            readerView2.viewCache.clear();
            readerView2.requestLayout();
        }
        final MuPdfCore core = this.core;
        if (core != null) {
            final int currentPage = this.getCurrentPage();
            final ToolbarStateListener toolbarListener = core.toolbarListener;
            if (toolbarListener != null) {
                final boolean hasPageText = core.hasPageText(currentPage);
                final Document document = core.document;
                final Page page2 = document != null ? document.loadPage(currentPage) : null;
                final PDFPage page = page2 instanceof PDFPage ? (PDFPage) page2 : null;
                // The first flag is whether the page has text. The second is whether the core
                // reports changes on this page, and it is false when the page is not a PDF page.
                final boolean isDocumentDirty = page != null ? core.hasChanges(page) : false;
                toolbarListener.setButtonsEnabled(hasPageText, isDocumentDirty);
            }
        }
    }

    public final void setEditType( @NonNull final EditType editType) {
        final PageNavigator readerView1 = this.readerView;
        if (readerView1 != null) {
            readerView1.setEditType(editType);
        }
    }

    /**
     * Stored as well as forwarded, so a reader created later by setupReader receives the same
     * listener.
     */
    public final void setListener(@Nullable final PdfViewerListener listener) {
        this.listener = listener;
        final PdfReaderView readerView1 = this.readerView;
        if (readerView1 != null) {
            readerView1.setListener(listener);
        }
    }


    public final void setPageStatus( @NonNull final PageStatus pageStatus) {
        final PageNavigator readerView = this.readerView;
        if (readerView != null) {
            readerView.setPageStatus(pageStatus);
        }
    }


    public final void setPdfSearchResult( @NonNull final SearchResult searchResult) {
        final PageNavigator readerView = this.readerView;
        if (readerView != null) {
            readerView.setSearchResultBoxes(searchResult);
        }
    }

    public final int getCurrentPage() {
        final PageNavigator readerView = this.readerView;
        // Gives 0 with no reader, the same as the first page.
        return readerView != null ? readerView.getDisplayedViewIndex() : 0;
    }

    public static final int UNSET_PAGE = 0;

    /** Draws the find hits again (after find next / previous moved the current one). */
    public final void refresh() {
        refreshSearchBoxes();
    }

    /** Drops the changes not saved: opens the document again from its file (on the IO dispatcher) and renders the shown page. */
    @Nullable
    public final Object reload(@NonNull final Continuation continuation) {
        // With no open document there is nothing to revert, so the method finishes at once without
        // changing threads.
        final MuPdfCore core = this.core;
        if (core == null) {
            return Unit.INSTANCE;
        }
        // not cancelled with the question's dialog, whose scope runs this
        return AdUtils.withContext(continuation, Dispatchers.IO.plus(NonCancellable.INSTANCE), (Function2) (scope, c) -> {
            core.revert();
            // The revert runs on the IO dispatcher, so the button and page updates are posted to
            // this view's UI thread.
            post(() -> {
                if (core.toolbarListener != null) {
                    // After the revert nothing is left unsaved, so both toolbar buttons are
                    // disabled.
                    core.toolbarListener.setButtonsEnabled(false, false);
                }
                final PageNavigator readerView = this.readerView;
                if (readerView != null && readerView.getDisplayedView() instanceof PageView) {
                    ((PageView) readerView.getDisplayedView()).update();
                }
            });
            return Unit.INSTANCE;
        });
    }

    /** The text tools apply to a page that holds text. */
    public final boolean isTextToolAllowed(final int page) {
        // False also when no document is open, since hasPageText returns false without a core.
        return hasPageText(page);
    }
}

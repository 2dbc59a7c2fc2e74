/*
 * Handles toolbar clicks in the PDF reader, with actionId, fixed at construction, choosing one of
 * nine actions. These are: turning the screen orientation, opening the search bar, going back,
 * opening the document menu, opening processing when there are unsaved changes, running a search,
 * toggling the toolbar, hiding one of the user's visible annotations, and restoring a hidden one.
 * Search hands its work to LoadingDialogCoroutine, while the menu receives a PrintDocumentTask and
 * a ReaderStateCallback. The two annotation actions load the page on screen through MuPDF, change
 * one annotation's bit 2 flag, refresh the undo and redo buttons, free the page, and redraw only
 * if a flag changed.
 */
package app.pdf.actions;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.actions.PageJumpAction;
import app.dialog.ItemMenuFragment;
import app.dialog.LoadingDialog;
import app.filetype.ParcelableEntry;
import app.pdf.MuPdfCore;
import app.pdf.view.PageNavigator;
import app.reader.binding.PdfViewerBinding;
import async.AdUtils;
import kotlin.collections.CollectionsKt;
import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFAnnotation;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.PDFPage;
import com.artifex.mupdf.fitz.Page;
import com.tallator.zone.R;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import compare.FlagComparator;
import runtime.Intrinsics;
import pages.PageView;
import utils.ToastUtils;

import java.util.ArrayList;

public final class ToolbarActionListener implements View.OnClickListener {
    /**
     * Selects the case in onClick. Ids 0 to 7 have their own branch, and any other value runs the
     * restore-annotation branch.
     */
    public final int actionId;
    public final PDFFFileReaderAct activity;

    public ToolbarActionListener(PDFFFileReaderAct activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int id = actionId;
        // These locals are shared across cases. page starts null; changed starts true and is
        // cleared when no annotation qualifies; result starts false, so a missing core, page or
        // document skips processing and redraw.
        PDFPage page = null;
        boolean changed = true;
        boolean result = false;
        PDFFFileReaderAct reader = this.activity;
        switch (id) {
            case 0:
                {
                    int i = PDFFFileReaderAct.UNSET_INDEX;
                    reader.getViewModel().trackEventWithPath(com.bumptech.glide.c_2.r(""));
                    // Flips the orientation: 1 when landscape, otherwise 0, which are Android's
                    // portrait and landscape orientation constants.
                    reader.setRequestedOrientation(reader.isLandscape() ? 1 : 0);
                    return;
                }
            case 1:
                {
                    int i = PDFFFileReaderAct.UNSET_INDEX;
                    reader.getViewModel().trackEventWithPath(com.bumptech.glide.c_2.r(""));
                    ((PdfViewerBinding) reader.getBinding()).toolContent.searchGroup.setVisibility(0);
                    ((PdfViewerBinding) reader.getBinding()).toolContent.titleGroup.setVisibility(8);
                    ((PdfViewerBinding) reader.getBinding()).toolContent.actionGroup.setVisibility(8);
                    // The three visibility calls above swap the title and action groups (8, GONE)
                    // for the search group (0, VISIBLE) before the content view gets the bottom
                    // show animation.
                    ToastUtils.show(((PdfViewerBinding) reader.getBinding()).contentView, reader.bottomShowAnim);
                    PdfViewerBinding binding = (PdfViewerBinding) reader.getBinding();
                    FocusKeyboardRunnable task = new FocusKeyboardRunnable(reader, 0);
                    // Posted to the root view, so the focus task runs on a later pass of the main
                    // loop, after the visibility changes above.
                    binding.root.post(task);
                    return;
                }
            case 2:
                {
                    int i = PDFFFileReaderAct.UNSET_INDEX;
                    reader.onBackPressed();
                    return;
                }
            case 3:
                {
                    int i = PDFFFileReaderAct.UNSET_INDEX;
                    // The current job may be null. The menu and print task then receive null, and
                    // the print task reports failure through its toast when invoked.
                    ParcelableEntry job = reader.getViewModel().getCurrentJob();
                    MuPdfCore core = ((PdfViewerBinding) reader.getBinding()).pdfViewer.core;
                    int pageCount;
                    if (core != null) {
                        // Without a loaded core the page count is 0, and that value goes to both
                        // the print task and the menu.
                        pageCount = core.pageCount;
                    } else {
                        pageCount = 0;
                    }
                    // When there is no current job, 1 is passed in place of the source hash.
                    ItemMenuFragment menu = new ItemMenuFragment(new PrintDocumentTask(reader, job, pageCount), job,
                            job != null ? job.computeSourceHash() : 1, pageCount, new PageJumpAction(reader, 2),
                            new ReaderStateCallback(reader, 1), reader.getViewModel().currentPath,
                            reader.getViewModel().hasPendingJob);
                    // The primary and secondary actions share the job, reader and menu, and differ
                    // only in their last argument, 0 or 1.
                    menu.onPrimaryClick = new PdfDialogAction(job, reader, menu, 0);
                    menu.onSecondaryClick = new PdfDialogAction(job, reader, menu, 1);
                    menu.show(reader.fragmentManager());
                    return;
                }
            case 4:
                {
                    int i = PDFFFileReaderAct.UNSET_INDEX;
                    MuPdfCore core = ((PdfViewerBinding) reader.getBinding()).pdfViewer.core;
                    if (core != null) {
                        PDFDocument document = core.document;
                        if (document != null) {
                            // Both the core and its document must exist; otherwise result stays
                            // false and the toast is shown instead of opening processing.
                            result = document.hasUnsavedChanges();
                        }
                    }
                    if (result) {
                        reader.openProcessing();
                    } else {
                        ToastUtils.show(R.string.mj);
                    }
                    return;
                }
            case 5:
                {
                    int i = PDFFFileReaderAct.UNSET_INDEX;
                    View pdfViewer = ((PdfViewerBinding) reader.getBinding()).pdfViewer;
                    // The cast happens only when the service really is an InputMethodManager; a
                    // null or other object just skips hiding the keyboard.
                    Object systemService = pdfViewer.getContext().getSystemService(com.bumptech.glide.c_2.r(""));
                    InputMethodManager manager;
                    if (systemService instanceof InputMethodManager) {
                        manager = (InputMethodManager) systemService;
                    } else {
                        manager = null;
                    }
                    if (manager != null) {
                        // Hides the keyboard before the loading dialog appears.
                        manager.hideSoftInputFromWindow(pdfViewer.getWindowToken(), 0);
                    }
                    // String.valueOf turns null text into the string "null", so the search text
                    // passed on is never null.
                    String text = String.valueOf(((PdfViewerBinding) reader.getBinding()).toolContent.panelContent.getText());
                    LoadingDialog dialog = new LoadingDialog(reader);
                    // The dialog is created here, but the coroutine shows it and then runs the
                    // load on IO.
                    AdUtils.launch(com.bumptech.glide.e_2.m(reader), null,
                            new LoadingDialogCoroutine(reader, dialog, text, null), 3);
                    return;
                }
            case 6:
                {
                    int i = PDFFFileReaderAct.UNSET_INDEX;
                    ((PdfViewerBinding) reader.getBinding()).toolBar.toggle();
                    return;
                }
            case 7:
                {
                    int i = PDFFFileReaderAct.UNSET_INDEX;
                    // Nothing happens unless a reader view exists and its displayed view is a
                    // PageView.
                    PageNavigator navigator = ((PdfViewerBinding) reader.getBinding()).pdfViewer.readerView;
                    if (navigator != null) {
                        View displayedView = navigator.getDisplayedView();
                        if (displayedView instanceof PageView) {
                            PageView pageView = (PageView) displayedView;
                            // The index and core come from the displayed page view, so the action
                            // targets whatever page is on screen at click time.
                            int pageIndex = pageView.pageIndex;
                            MuPdfCore core = pageView.core;
                            // Any exception inside this try is swallowed, which leaves result
                            // false so nothing is redrawn.
                            try {
                                // Only PDF pages carry these annotations, so a missing document or
                                // a non-PDF page leaves page null and result false.
                                Document document = core.document;
                                Page loaded;
                                if (document != null) {
                                    loaded = document.loadPage(pageIndex);
                                } else {
                                    loaded = null;
                                }
                                if (loaded instanceof PDFPage) {
                                    page = (PDFPage) loaded;
                                }
                                if (page != null) {
                                    PDFAnnotation[] annotations = page.getAnnotations();
                                    if (annotations != null) {
                                        // the user's own annotations that are not hidden (flag 2)
                                        ArrayList list = new ArrayList<>();
                                        for (PDFAnnotation annotation : annotations) {
                                            if (Intrinsics.areEqual(annotation.getAuthor(), core.author)
                                                    && (annotation.getFlags() & 2) <= 0) {
                                                list.add(annotation);
                                            }
                                        }
                                        // The list is sorted with FlagComparator(8) and its last
                                        // element is taken. An empty list gives null, which clears
                                        // changed and skips the redraw.
                                        PDFAnnotation annotation = (PDFAnnotation) CollectionsKt.lastOrNull(
                                                CollectionsKt.sortedWith(list, new FlagComparator(8)));
                                        if (annotation != null) {
                                            // OR sets bit 2 without touching the other bits; for
                                            // example, flags 4 become 6.
                                            annotation.setFlags(2 | annotation.getFlags());
                                        } else {
                                            changed = false;
                                        }
                                    } else {
                                        changed = false;
                                    }
                                    // Runs whether or not a flag changed, so the buttons reflect
                                    // the page's undo and redo state after every click.
                                    ToolbarStateListener listener = core.toolbarListener;
                                    if (listener != null) {
                                        listener.setButtonsEnabled(core.canUndo(page), core.canRedo(page));
                                    }
                                    page.destroy();
                                    // result takes the value of changed only when a PDF page was
                                    // loaded.
                                    result = changed;
                                }
                            } catch (Exception e) {}
                            if (result) {
                                // Redraws only when a flag changed, so a click with no matching
                                // annotation costs no redraw.
                                pageView.redraw();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    int i = PDFFFileReaderAct.UNSET_INDEX;
                    // Mirror of case 7 that restores one hidden annotation instead of hiding one,
                    // with the same guards on the reader view, page view and document.
                    PageNavigator navigator = ((PdfViewerBinding) reader.getBinding()).pdfViewer.readerView;
                    if (navigator != null) {
                        View displayedView = navigator.getDisplayedView();
                        if (displayedView instanceof PageView) {
                            PageView pageView = (PageView) displayedView;
                            int pageIndex = pageView.pageIndex;
                            MuPdfCore core = pageView.core;
                            try {
                                Document document = core.document;
                                Page loaded;
                                if (document != null) {
                                    loaded = document.loadPage(pageIndex);
                                } else {
                                    loaded = null;
                                }
                                if (loaded instanceof PDFPage) {
                                    page = (PDFPage) loaded;
                                }
                                if (page != null) {
                                    // A page with no annotations array leaves changed false, so
                                    // nothing is redrawn.
                                    PDFAnnotation[] annotations = page.getAnnotations();
                                    if (annotations != null) {
                                        // the user's own annotations that are hidden (flag 2)
                                        ArrayList list = new ArrayList<>();
                                        for (PDFAnnotation annotation : annotations) {
                                            if (Intrinsics.areEqual(annotation.getAuthor(), core.author)
                                                    && (annotation.getFlags() & 2) > 0) {
                                                list.add(annotation);
                                            }
                                        }
                                        // Here the comparator takes 7 and the first element is
                                        // picked, not the last; an empty list again gives null.
                                        PDFAnnotation annotation = (PDFAnnotation) CollectionsKt.firstOrNull(
                                                CollectionsKt.sortedWith(list, new FlagComparator(7)));
                                        if (annotation != null) {
                                            // XOR on an annotation already filtered to have bit 2
                                            // set clears just that bit; for example, flags 6
                                            // become 4.
                                            annotation.setFlags(2 ^ annotation.getFlags());
                                        } else {
                                            changed = false;
                                        }
                                    } else {
                                        changed = false;
                                    }
                                    ToolbarStateListener listener = core.toolbarListener;
                                    if (listener != null) {
                                        // Same button refresh as in the hide branch, done after
                                        // the flag change and before the page is freed.
                                        listener.setButtonsEnabled(core.canUndo(page), core.canRedo(page));
                                    }
                                    page.destroy();
                                    result = changed;
                                }
                            } catch (Exception e) {}
                            if (result) {
                                pageView.redraw();
                            }
                        }
                    }
                    return;
                }
        }
    }
}

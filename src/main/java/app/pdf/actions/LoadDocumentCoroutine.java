/*
 * Searches every page of the open document for a text and shows the result in the reader. Pages
 * are scanned under the core's lock, and hits are gathered into parallel lists of page indexes and
 * their quads. The UI work is posted to the root view, which dismisses the loading dialog. It then
 * either shows a message or hands the result to the viewer and switches the toolbar into
 * navigation mode.
 */
package app.pdf.actions;

import android.view.View;

import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.Quad;
import com.tallator.zone.R;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import java.util.ArrayList;
import java.util.List;

import app.dialog.LoadingDialog;
import app.pdf.MuPdfCore;
import app.reader.binding.PdfViewerBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import search.SearchResult;
import utils.ToastUtils;

public final class LoadDocumentCoroutine extends SuspendLambda implements Function2 {
    public final PDFFFileReaderAct activity;
    public final LoadingDialog dialog;
    public final String searchText;

    public LoadDocumentCoroutine(PDFFFileReaderAct activity, LoadingDialog dialog, String searchText, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.dialog = dialog;
        this.searchText = searchText;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadDocumentCoroutine(activity, dialog, searchText, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadDocumentCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PdfViewerBinding binding = PDFFFileReaderAct.bindingOf(activity);
        MuPdfCore core = binding.pdfViewer.core;
        int shown = binding.pdfViewer.getCurrentPage();
        List<Integer> pages = new ArrayList<>();
        List<Object> pageQuads = new ArrayList<>();
        int first = -1;
        // Without a core or a document nothing is searched, and the empty lists lead to the
        // no-match message.
        if (core != null && core.document != null) {
            synchronized (core) {
                for (int i = 0; i < core.pageCount; i++) {
                    // Each page is loaded and destroyed here, so the core's currentPage is left
                    // untouched.
                    Page page = core.document.loadPage(i);
                    Quad[][] hits = page.search(searchText);
                    page.destroy();
                    if (hits != null && hits.length > 0) {
                        pages.add(i);
                        pageQuads.add(hits);
                        // first becomes the first hit at or after the shown page, or else the
                        // first hit overall. Hits on pages 1, 4 and 7 with page 3 shown give 4;
                        // hits on 1 and 2 with page 5 shown give 1.
                        if (first < 0 || (i >= shown && first < shown)) {
                            first = i;
                        }
                    }
                }
            }
        }
        // Index k of pages and of pageQuads describe the same page.
        final SearchResult found = pages.isEmpty() ? null : new SearchResult(searchText, pages, pageQuads, first, 0);
        // Posted to the root view's queue, so the dialog and views are changed on that view's
        // thread.
        binding.getRoot().post(() -> {
            dialog.dismiss();
            if (found == null) {
                ToastUtils.show(R.string.mh);
                return;
            }
            activity.searchResult = found;
            binding.pdfViewer.setPdfSearchResult(found);
            binding.toolBar.setNavigateMode(true);
            binding.contentLayout.setVisibility(View.VISIBLE);
        });
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that merges the view model's selectedFiles into one PDF at outputPath using
 * MuPDF, source by source and page by page, through a graft map. It then asks the media scanner to
 * index outputPath, passing a DeferredMergeAction of kind 0 through a ScanListener as the
 * scan-completed callback so the result moves on to ProcessMergeSuspend. It never suspends itself;
 * the outcome travels through the CancellableContinuation it holds, not through its return value.
 * With no files or an empty outputPath, that continuation is resumed with null at once.
 */
package app.merge.coroutines;

import android.media.MediaScannerConnection;
import android.text.TextUtils;

import appcontext.AppContext;

import kotlin.Unit;

import runtime.Intrinsics;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.PDFGraftMap;
import com.artifex.mupdf.fitz.PDFObject;
import com.bumptech.glide.c_2;

import kotlin.coroutines.Continuation;

import coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import app.filetype.ParcelableEntry;

import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.List;

import lambdas.SuspendLambda;

import pdf.PdfPages;

import kotlin.ResultKt;

import storage.ScanListener;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import utils.ToastUtils;

public final class MergePdfSuspend extends SuspendLambda implements Function2 {
    public final MergeViewModel viewModel;
    public final CancellableContinuation continuation;

    public MergePdfSuspend(MergeViewModel viewModel, CancellableContinuation continuation, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.continuation = continuation;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MergePdfSuspend(this.viewModel, this.continuation, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MergePdfSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MergeViewModel vm = this.viewModel;
        List files = vm.selectedFiles;
        // 1 only for a list that is non-null and non-empty.
        int hasFiles = files != null && !((Collection) files).isEmpty() ? 1 : 0;
        CancellableContinuation continuation = this.continuation;
        if (hasFiles != 0 && !TextUtils.isEmpty(vm.outputPath)) {
            List inputs = vm.selectedFiles;
            Intrinsics.checkNotNull(inputs);
            String outputPath = vm.outputPath;
            Intrinsics.checkNotNull(outputPath);
            c_2.r("");
            ParcelableEntry mergedFile;
            // At least two inputs are needed: a single file yields a null mergedFile, yet the scan
            // and the deferred action still run and pass that null on.
            if (((List) inputs).size() >= 2 && !TextUtils.isEmpty(outputPath)) {
                System.currentTimeMillis();
                PDFDocument document = new PDFDocument();
                // Stays 0 if opening, copying or saving throws, so a partly built document is
                // never returned as a result.
                int saved = 0;
                try {
                    c_2.r("");
                    ((List) inputs).size();
                    for (ParcelableEntry entry : (List<ParcelableEntry>) inputs) {
                        // Opens the path held in entry.message; the cast below assumes a PDF, and
                        // any other document type throws ClassCastException, which the catch
                        // handles.
                        Document opened = Document.openDocument(entry.message);
                        Intrinsics.checkNotNullValue(opened, c_2.r(""));
                        PDFDocument sourceDocument = (PDFDocument) opened;
                        // entry.extra is given as the password, and the result of the check is not
                        // used.
                        sourceDocument.authenticatePassword(entry.extra);
                        int countPages = sourceDocument.countPages();
                        // One graft map per source document, so objects shared by its pages are
                        // grafted into the merged document once.
                        PDFGraftMap map = document.newPDFGraftMap();
                        c_2.r("");
                        c_2.r("");
                        // Each source page is rebuilt as a new page dictionary in the merged document
                        for (int page = 0; page < countPages; page++) {
                            // Missing or PDF-null page objects are skipped, so the merged page
                            // count can be lower than the sum of the sources.
                            PDFObject pageObject = sourceDocument.findPage(page);
                            if (pageObject != null && !pageObject.isNull()) {
                                PDFObject pageDict = document.newDictionary();
                                pageDict.put(c_2.r(""), document.newName(c_2.r("")));
                                PdfPages.copyEntry(map, pageDict, pageObject, c_2.r(""));
                                PdfPages.copyEntry(map, pageDict, pageObject, c_2.r(""));
                                PdfPages.copyEntry(map, pageDict, pageObject, c_2.r(""));
                                PdfPages.copyEntry(map, pageDict, pageObject, c_2.r(""));
                                PdfPages.copyEntry(map, pageDict, pageObject, c_2.r(""));
                                // Index -1 appends, so pages keep input order: sources of 3 and 2
                                // pages give 5 pages, with the first source's three first.
                                document.insertPage(-1, document.addObject(pageDict));
                                pageObject.destroy();
                            }
                        }
                    }
                    c_2.r("");
                    // saved is set only after save returns normally.
                    document.save(outputPath, c_2.r(""));
                    saved = 1;
                    System.currentTimeMillis();
                    c_2.r("");
                    c_2.r("");
                    saved = 1;
                } catch (Exception e) {
                    Throwable error = e;
                    error.printStackTrace();
                    c_2.r("");
                    error.getMessage();
                } finally {
                    // Releases the merged document's native resources whether or not saving
                    // succeeded.
                    document.destroy();
                }
                if (saved != 0) {
                    // Builds the result entry from the file just written.
                    mergedFile = ToastUtils.fromPath(outputPath);
                } else {
                    mergedFile = null;
                }
            } else {
                c_2.r("");
                mergedFile = null;
            }
            String[] paths = new String[1];
            // Scans outputPath even when the merge failed and mergedFile is null.
            Intrinsics.checkNotNull(paths[0] = vm.outputPath);
            DeferredMergeAction action = new DeferredMergeAction(vm, mergedFile, continuation, 0);
            MediaScannerConnection.scanFile(AppContext.get(), paths, null, new ScanListener(action));
        } else {
            // Null tells the waiter there was nothing to merge.
            continuation.resumeWith(null);
        }
        return Unit.INSTANCE;
    }
}

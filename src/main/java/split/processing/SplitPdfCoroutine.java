/*
 * Builds a new PDF from selected pages of the view model's source document using MuPDF and saves
 * it to outputPath. If the source, the page list or the output path is missing, the continuation
 * is resumed with null at once. Otherwise the pages are grafted into a fresh PDFDocument, the file
 * is saved and passed to FileScanner, and MediaScannerConnection is asked to scan the path. The
 * scan listener wraps a DeferredMergeAction holding the output entry and the continuation. The
 * body runs in one pass without suspending.
 */
package split.processing;

import android.media.MediaScannerConnection;
import android.text.TextUtils;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.PDFGraftMap;
import com.artifex.mupdf.fitz.PDFObject;
import app.filetype.ParcelableEntry;
import app.merge.coroutines.DeferredMergeAction;
import app.prefs.flow.FileScanner;
import storage.ScanListener;

import appcontext.AppContext;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import pdf.PdfPages;

import utils.ToastUtils;

public final class SplitPdfCoroutine
		extends SuspendLambda
		implements Function2 {
	public final ProcessSplitViewModel viewModel;
	/**
	 * Resumed with null directly on the early exits; on the normal path it is handed to
	 * DeferredMergeAction instead.
	 */
	public final CancellableContinuation continuation;

	public SplitPdfCoroutine(ProcessSplitViewModel viewModel, CancellableContinuation continuation, Continuation completion) {
		super(2, completion);
		this.viewModel = viewModel;
		this.continuation = continuation;
	}


	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new SplitPdfCoroutine(this.viewModel, this.continuation, completion);
	}


	@Override
	public final Object invoke(Object scope, Object completion) {
		SplitPdfCoroutine coroutine = (SplitPdfCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}


	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		ProcessSplitViewModel viewModel = this.viewModel;
		ParcelableEntry source = viewModel.sourceEntry;
		CancellableContinuation continuation = this.continuation;
		if (source != null) {
			List pages = viewModel.selectedPages;
			boolean saved = false;
			// An empty page list or an empty output path ends in a null result without creating
			// any document.
			if ((pages != null && !pages.isEmpty()) && !TextUtils.isEmpty(viewModel.outputPath)) {
				ParcelableEntry entry = viewModel.sourceEntry;
				Intrinsics.checkNotNull(entry);
				List selectedPages = viewModel.selectedPages;
				Intrinsics.checkNotNull(selectedPages);
				String outputPath = viewModel.outputPath;
				Intrinsics.checkNotNull(outputPath);
				com.bumptech.glide.c_2.r("");
				ParcelableEntry outputEntry;
				if (selectedPages.isEmpty()) {
					com.bumptech.glide.c_2.r("");
					outputEntry = null;
				} else if (!TextUtils.isEmpty(outputPath)) {
					System.currentTimeMillis();
					// The target document and its graft map are created outside the try, so the
					// finally block can destroy the document whether saving succeeded or threw.
					PDFDocument document = new PDFDocument();
					// A single graft map is shared by all pages, so objects referenced from
					// several pages are copied into the new document once.
					PDFGraftMap graftMap = document.newPDFGraftMap();
					work:
					{
						try {
							com.bumptech.glide.c_2.r("");
							selectedPages.size();
							// entry.message is the file opened and entry.extra the password, which
							// is tried only when the document reports that it needs one.
							Document opened = Document.openDocument(entry.message);
							Intrinsics.checkNotNull(
									opened, com.bumptech.glide.c_2.r("")
							);
							// A non-PDF source fails this cast; the ClassCastException is caught
							// below and treated as a failed save.
							PDFDocument sourceDocument = (PDFDocument) opened;
							if (sourceDocument.needsPassword()) {
								sourceDocument.authenticatePassword(entry.extra);
							}

							// copy every selected page into the new document
							for (Number number : (List<Number>) selectedPages) {
								// Page numbers go to findPage unchanged. A page that is not found,
								// or is a null object, is skipped rather than failing the whole
								// split.
								PDFObject page = sourceDocument.findPage(number.intValue());
								if (page != null && !page.isNull()) {
									// Each copied page gets a fresh dictionary with one name entry
									// set, then five entries grafted from the source page.
									PDFObject pageDict = document.newDictionary();
									pageDict.put(com.bumptech.glide.c_2.r(""), document.newName(com.bumptech.glide.c_2.r("")));
									PdfPages.copyEntry(graftMap, pageDict, page, com.bumptech.glide.c_2.r(""));
									PdfPages.copyEntry(graftMap, pageDict, page, com.bumptech.glide.c_2.r(""));
									PdfPages.copyEntry(graftMap, pageDict, page, com.bumptech.glide.c_2.r(""));
									PdfPages.copyEntry(graftMap, pageDict, page, com.bumptech.glide.c_2.r(""));
									PdfPages.copyEntry(graftMap, pageDict, page, com.bumptech.glide.c_2.r(""));
									// Index -1 appends, so output order follows selectedPages; for
									// example, the list [4, 1] places source page 4 first.
									document.insertPage(-1, document.addObject(pageDict));
									page.destroy();
								}
							}

							com.bumptech.glide.c_2.r("");
							document.save(outputPath, com.bumptech.glide.c_2.r(""));
							// On the success path saved becomes true here and again after the
							// block; an exception exits through break work, leaving it false.
							saved = true;
							FileScanner.notifyFiles(new String[]{outputPath});
							System.currentTimeMillis();
							com.bumptech.glide.c_2.r("");
							com.bumptech.glide.c_2.r("");
						} catch (Exception e) {
							e.printStackTrace();
							com.bumptech.glide.c_2.r("");
							e.getMessage();
							// Leaving the labelled block skips the assignment after the try, so
							// the output entry becomes null; finally still destroys the document
							// first.
							break work;
						} finally {
							document.destroy();
						}

						saved = true;
					}

					if (saved) {
						// The written path is turned into a ParcelableEntry only after a
						// successful save.
						outputEntry = ToastUtils.entryFromPath(outputPath);
					} else {
						outputEntry = null;
					}
				} else {
					com.bumptech.glide.c_2.r("");
					outputEntry = null;
				}

				String[] paths = new String[1];
				// The scan runs even when the save failed; in that case the action receives a null
				// entry together with the continuation.
				Intrinsics.checkNotNull(paths[0] = viewModel.outputPath);
				DeferredMergeAction action = new DeferredMergeAction(viewModel, outputEntry, continuation, 1);
				MediaScannerConnection.scanFile(
						AppContext.get(), paths, null, new ScanListener(action)
				);
			} else {
				// The source exists but there are no pages or no output path, so the caller gets
				// null without any file work.
				continuation.resumeWith(null);
			}
		} else {
			// No source entry, so the caller receives null immediately.
			continuation.resumeWith(null);
		}

		return Unit.INSTANCE;
	}

}

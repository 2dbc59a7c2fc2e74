/*
 * Wraps one MuPDF document for the reader: it opens, reopens, renders, checks text and saves the
 * document, and keeps at most one loaded page. Methods that touch the document or its page are
 * synchronized on this core, and SaveJob takes the same lock, so drawing, reverting and saving
 * never overlap. Annotations are told apart by the author string. Save replaces that string, so
 * marks already saved stop counting for undo and redo.
 */
package app.pdf;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFAnnotation;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.PDFPage;
import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.SeekableInputStream;
import com.artifex.mupdf.fitz.StructuredText;

import app.pdf.actions.ToolbarStateListener;
import appcontext.AppContext;
import async.AdUtils;
import coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;

import java.util.UUID;

public final class MuPdfCore {
    public PDFDocument document;
    public Page currentPage;
    /**
     * -1 while no page is loaded; loadPage keeps it in step with currentPage.
     */
    public int currentIndex = -1;
    public int pageCount;
    /**
     * load reopens the file with the stored password and magic.
     */
    public String password;
    public String magic;
    public String filePath;
    public String pageName;
    /**
     * The author written into the annotations of this editing, until it is saved; only those are undone, hidden or
     * removed, and not the marks that the file already holds.
     */
    public String author = newAuthor();
    public ToolbarStateListener toolbarListener;

    /** Opens the document on the IO dispatcher; resumes with this core. */
    public final Object open(SeekableInputStream stream, String magic, String password, Continuation continuation) {
        return AdUtils.withContext(continuation, Dispatchers.IO, new OpenDocumentJob(this, password, stream, magic, null));
    }

    /** Opens the document again from its file when it was released (ContinuationState resumes here). */
    public final Object load(String path, Continuation continuation) {
        if (path == null) {
            return this;
        }
        // Reuses the stored magic and password fields.
        return open(new ContentSeekableStream(path), magic, password, continuation);
    }

    /** Opens the file of this name unless this core already holds it. */
    public final Object checkAndLoad(String path, Continuation continuation) {
        // A null path throws here, unlike in load; the same name with an open document skips the
        // reload.
        if (path.equals(pageName) && document != null) {
            return this;
        }
        pageName = path;
        return load(path, continuation);
    }

    public final synchronized void loadPage(int index) {
        // Asking for the page already loaded does nothing, so repeated draws of one page reuse it.
        if (document == null || (currentPage != null && currentIndex == index)) {
            return;
        }
        if (currentPage != null) {
            // The old page is destroyed first, so at most one native page stays held.
            currentPage.destroy();
        }
        currentPage = document.loadPage(index);
        currentIndex = index;
    }

    /** Renders page index, scaled to width x height, into the top left of the bitmap. */
    public final synchronized void drawPage(android.graphics.Bitmap bitmap, int index, int width, int height) {
        loadPage(index);
        Page page = currentPage;
        com.artifex.mupdf.fitz.Rect bounds = page.getBounds();
        com.artifex.mupdf.fitz.Matrix ctm = new com.artifex.mupdf.fitz.Matrix(
                width / Math.max(1f, bounds.x1 - bounds.x0), height / Math.max(1f, bounds.y1 - bounds.y0));
        com.artifex.mupdf.fitz.AndroidDrawDevice device = new com.artifex.mupdf.fitz.AndroidDrawDevice(bitmap, 0, 0, 0, 0, width, height);
        page.run(device, ctm, null);
        device.close();
    }

    public final synchronized boolean hasPageText(int index) {
        try {
            // Goes through loadPage, so the checked page becomes currentPage; any failure counts
            // as no text.
            loadPage(index);
            StructuredText text = currentPage.toStructuredText();
            return text.getBlocks().length != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the page holds annotations made here that are shown (they can be undone). */
    public final boolean canUndo(PDFPage page) {
        return ownAnnotations(page, false) > 0;
    }

    /** Whether the page holds annotations made here that were undone (hidden). */
    public final boolean canRedo(PDFPage page) {
        return ownAnnotations(page, true) > 0;
    }

    public final boolean hasChanges(PDFPage page) {
        return canUndo(page);
    }

    public final boolean isPageModified(int index) {
        // Loaded straight from the document, so currentPage is left as it is. Without a document,
        // or for a non-PDF page, the answer is false.
        Page page = document != null ? document.loadPage(index) : null;
        return page instanceof PDFPage && hasChanges((PDFPage) page);
    }

    private int ownAnnotations(PDFPage page, boolean hidden) {
        int count = 0;
        for (PDFAnnotation annotation : page.getAnnotations()) {
            // Counts only annotations whose author equals this editing's author and whose hidden
            // flag matches the request.
            if (author.equals(annotation.getAuthor()) && ((annotation.getFlags() & PDFAnnotation.IS_HIDDEN) != 0) == hidden) {
                count++;
            }
        }
        return count;
    }

    private static String newAuthor() {
        // Package name plus a random UUID, so each editing gets an author that no earlier one
        // shares.
        return AppContext.get().getPackageName() + "/" + UUID.randomUUID();
    }

    /** Opens the document again from its file, with its password: the changes not saved are dropped. */
    public final synchronized void revert() {
        if (filePath == null || document == null) {
            return;
        }
        if (currentPage != null) {
            currentPage.destroy();
            // Cleared so that the next loadPage reloads from the new document, even for the same
            // index.
            currentPage = null;
        }
        // The file is reopened before the old document is destroyed, so a failed reopen leaves the
        // old one in place.
        PDFDocument reopened = (PDFDocument) Document.openDocument(filePath);
        if (reopened.needsPassword()) {
            reopened.authenticatePassword(password);
        }
        document.destroy();
        document = reopened;
        // The page count is read again from the reopened document.
        pageCount = document.countPages();
    }

    /** Saves the document into path on the IO dispatcher, keeping its password. */
    public final Object save(String path, Continuation continuation) {
        return AdUtils.withContext(continuation, Dispatchers.IO, new SaveJob(this, path, null));
    }

    static final class SaveJob extends SuspendLambda implements Function2 {
        final MuPdfCore core;
        final String path;

        SaveJob(MuPdfCore core, String path, Continuation continuation) {
            super(2, continuation);
            this.core = core;
            this.path = path;
        }

        @Override
        public Continuation create(Object value, Continuation continuation) {
            return new SaveJob(core, path, continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return ((SaveJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // Uses the same monitor as the synchronized methods, so saving waits for any draw or
            // revert.
            synchronized (core) {
                if (core.document != null) {
                    // encrypt=keep writes the file with its existing encryption.
                    core.document.save(path, "encrypt=keep");
                    // A new author makes the just-saved annotations part of the file, so they no
                    // longer count as undoable.
                    core.author = newAuthor();
                }
            }
            return Unit.INSTANCE;
        }
    }
}

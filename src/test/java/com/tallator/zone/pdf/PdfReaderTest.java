/*
 * Drives the PDF reader activity under Robolectric with native graphics, on PDFs that PDFBox
 * writes here, one word per page and optionally encrypted. open wraps a file in the entry the
 * reader expects and starts it through AppHost; binding and fragment then reach its views and
 * dialogs. Each click is followed by host.settle before the next lookup or assertion. The tests
 * cover page count and go-to-page, find and where its box lands, the password dialog, and keeping,
 * saving and dropping a highlight. Annotations are checked both in the reader's MuPDF document and
 * on disk by reopening the file.
 */
package com.tallator.zone.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFPage;
import com.artifex.mupdf.fitz.Quad;
import com.artifex.mupdf.fitz.Rect;
import com.bumptech.glide.c_2;
import com.tallator.zone.R;
import com.tallator.zone.host.AppHost;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import com.tallator.zone.ui.processing.ProcessingAct;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.dialog.InputDialogFragment;
import app.dialog.ItemMenuFragment;
import app.dialog.OptionsDialog2;
import app.dialog.PasswordDialogFragment3;
import app.filetype.ParcelableEntry;
import app.reader.binding.ButtonEditTextLinearBinding;
import app.reader.binding.ItemMenuBinding;
import app.reader.binding.LoadingBinding;
import app.reader.binding.OptionsBinding;
import app.reader.binding.PasswordDialogBinding3;
import app.reader.binding.PdfViewerBinding;
import app.util.AppUtils;
import lang.ExtraPair;
import pages.PageView;
import search.SearchResult;

/** The PDF reader, opened the way the app's senders open it, on a three-page PDF made here and a locked copy. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfReaderTest {
    /**
     * Page index i shows WORDS[i] followed by " page", so "Banana" sits on index 1, which the find
     * test expects.
     */
    static final String[] WORDS = {"Apple", "Banana", "Cherry"};

    static File makePdf(String name, String password) throws Exception {
        File file = new File(AppHost.context().getFilesDir(), name);
        try (PDDocument doc = new PDDocument()) {
            for (String word : WORDS) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream out = new PDPageContentStream(doc, page)) {
                    out.beginText();
                    out.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 48);
                    // The baseline is 72 pt from the left and 650 pt up from the bottom of
                    // PDFBox's default 612 × 792 pt page; highlight aims its drag from these same
                    // numbers.
                    out.newLineAtOffset(72, 650);
                    out.showText(word + " page");
                    out.endText();
                }
            }
            if (password != null) {
                // The same string is the user and the owner password, so the file cannot be read
                // without it and the reader has to ask for it.
                doc.protect(new StandardProtectionPolicy(password, password, new AccessPermission()));
            }
            doc.save(file);
        }
        return file;
    }

    /** The intent of SplashAct.navigateNext, with the entry alone under its (hidden, empty) key. */
    static AppHost open(File file) {
        // Name, path, modification time and length are taken from the saved file so the entry
        // describes it.
        ParcelableEntry entry = new ParcelableEntry(1L, file.getName(), file.getPath(), file.lastModified(), file.length(), "application/pdf", false, 960);
        Intent intent = AppUtils.newIntentForClass(PDFFFileReaderAct.class);
        AppUtils.putExtras(intent, new ExtraPair[]{new ExtraPair(c_2.r(""), entry)});
        return new AppHost().start(intent);
    }

    static PdfViewerBinding binding(AppHost host) {
        return (PdfViewerBinding) ((PDFFFileReaderAct) host.current).getBinding();
    }

    @Test
    public void readsPagesGoesToPageAndRefusesOutOfRange() throws Exception {
        AppHost host = open(makePdf("three.pdf", null));
        PdfViewerBinding b = binding(host);
        // The title is one-based ("1 / 3") while getCurrentPage is zero-based.
        assertEquals(3, b.pdfViewer.core.pageCount);
        assertEquals("1 / 3", b.titleText.getText().toString());
        Bitmap page1 = ((PageView) b.pdfViewer.readerView.getDisplayedView()).fullBitmap;
        assertTrue(hasInk(page1));
        host.snapshot(new File("target/pdf-reader-page1.png"));

        // Typing "3" lands on index 2. Typing "4" is past the three pages, so the page stays at 2
        // and an input dialog is still attached.
        goToPage(host, "3");
        assertEquals(2, b.pdfViewer.getCurrentPage());
        assertEquals("3 / 3", b.titleText.getText().toString());
        goToPage(host, "4");
        assertEquals(2, b.pdfViewer.getCurrentPage());
        assertNotNull(fragment(host, InputDialogFragment.class));
    }

    /** The reader's menu, its go-to-page row, the number typed into the dialog and its button. */
    static void goToPage(AppHost host, String number) {
        // Each click is settled before fragment searches, so the fragment the click opens is
        // already in the manager.
        binding(host).toolContent.menuActionIcon.performClick();
        host.settle();
        ((ItemMenuBinding) fragment(host, ItemMenuFragment.class).getBinding()).layout1.performClick();
        host.settle();
        ButtonEditTextLinearBinding dialog = (ButtonEditTextLinearBinding) fragment(host, InputDialogFragment.class).getBinding();
        dialog.editText.setText(number);
        dialog.button.performClick();
        host.settle();
    }

    @SuppressWarnings("unchecked")
    static <T> T fragment(AppHost host, Class<T> type) {
        // reduce keeps the last matching fragment in the manager's list; null when none matches.
        return (T) ((PDFFFileReaderAct) host.current).getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).reduce((a, b) -> b).orElse(null);
    }

    @Test
    public void findLandsOnTheWordUnderItsBoxEmptyFindFindsNothingAndBackClosesFind() throws Exception {
        AppHost host = open(makePdf("find.pdf", null));
        PdfViewerBinding b = binding(host);
        b.toolContent.extraActionIcon.performClick();
        host.settle();
        // An empty query leaves searchResult null and shows the R.string.mh toast; only then is a
        // real word searched.
        b.toolContent.panelContent.setText("");
        b.toolContent.searchActionIcon.performClick();
        host.settle();
        assertNull(((PDFFFileReaderAct) host.current).searchResult);
        assertEquals(host.current.getString(R.string.mh), ShadowToast.getTextOfLatestToast());
        b.toolContent.panelContent.setText("Banana");
        b.toolContent.searchActionIcon.performClick();
        host.settle();
        SearchResult found = ((PDFFFileReaderAct) host.current).searchResult;
        assertEquals(1, found.pageIndex);
        assertEquals(1, b.pdfViewer.getCurrentPage());

        PageView page = (PageView) b.pdfViewer.readerView.getDisplayedView();
        // The first quad of the first hit on the page is in page points, so it is multiplied by
        // page.scale to compare with the dark pixels in view pixels. The left edges may differ by
        // at most 2 px, and the ink's top must fall inside the box's height.
        Rect box = ((Quad[][]) found.pageQuads.get(0))[0][0].toRect();
        android.graphics.Rect ink = inkBounds(page);
        assertEquals(box.x0 * page.scale, ink.left, 2);
        assertTrue(ink.top >= box.y0 * page.scale && ink.top < box.y1 * page.scale);

        // This icon closes find: the search bar goes GONE and the pages show again.
        b.toolContent.sideActionIcon.performClick();
        host.settle();
        assertEquals(View.GONE, b.toolContent.searchBar.getVisibility());
        assertTrue(b.pdfViewer.isShown());
    }

    /** The box around the dark pixels of the page's image, as the page view shows it. */
    static android.graphics.Rect inkBounds(PageView page) {
        // The image is drawn at the page view's own size, so pixel coordinates match box ×
        // page.scale.
        Bitmap shown = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.pageImage.draw(new Canvas(shown));
        // The rect starts inverted (left = width, top = height), so the first dark pixel's union
        // sets left and top to it. After the loop they hold the smallest x and y found, which are
        // the only sides the find test reads.
        android.graphics.Rect ink = new android.graphics.Rect(shown.getWidth(), shown.getHeight(), 0, 0);
        for (int y = 0; y < shown.getHeight(); y++) {
            for (int x = 0; x < shown.getWidth(); x++) {
                // Alpha above 200 skips see-through pixels; the low byte of an ARGB int is blue,
                // and a value under 100 counts as dark.
                if (Color.alpha(shown.getPixel(x, y)) > 200 && (shown.getPixel(x, y) & 0xFF) < 100) {
                    ink.union(x, y);
                }
            }
        }
        return ink;
    }

    @Test
    public void lockedCopyRefusesAWrongPasswordAndOpensWithTheRightOne() throws Exception {
        AppHost host = open(makePdf("locked.pdf", "secret"));
        PasswordDialogBinding3 dialog = (PasswordDialogBinding3) fragment(host, PasswordDialogFragment3.class).getBinding();
        // the title with the file's name needs 301 px at the title size, where the dialog gives it 216 on a 320 px screen
        AppHost.assertReadable(dialog.getRoot().findViewById(com.tallator.zone.R.id.t0), 2, dialog.passwordEditText, dialog.cancelButton, dialog.submitButton);
        dialog.passwordEditText.setPasswordText("wrong");
        // the eye shows the typed password, and hides it again
        dialog.passwordEditText.toggleView.performClick();
        // A null transformation means the typed text is shown as is; the second click puts the
        // password mask back.
        assertNull(dialog.passwordEditText.editText.getTransformationMethod());
        dialog.passwordEditText.toggleView.performClick();
        assertTrue(dialog.passwordEditText.editText.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        dialog.submitButton.performClick();
        host.settle();
        // After a wrong password no core is loaded and the same dialog binding is used for the
        // next try.
        assertNull(binding(host).pdfViewer.core);
        dialog.passwordEditText.setPasswordText("secret");
        dialog.submitButton.performClick();
        host.settle();
        assertEquals(3, binding(host).pdfViewer.core.pageCount);
    }

    @Test
    public void markKeptThroughTurningSavingAndEditingWithoutChangeAndDroppingChangesLeavesTheFile() throws Exception {
        File file = makePdf("mark.pdf", null);
        AppHost host = open(file);
        PDFFFileReaderAct reader = (PDFFFileReaderAct) host.current;
        goToPage(host, "2");
        highlight(host);
        PdfViewerBinding b = binding(host);
        assertTrue(b.pdfViewer.core.document.hasUnsavedChanges());

        // The activity must survive the turn as the same instance, keeping page index 1, the
        // unsaved flag and the single annotation.
        host.turn();
        assertSame(reader, host.current);
        assertEquals(1, b.pdfViewer.getCurrentPage());
        assertTrue(b.pdfViewer.core.document.hasUnsavedChanges());
        assertEquals(1, ((PDFPage) b.pdfViewer.core.document.loadPage(1)).getAnnotations().length);

        // Saving goes through ProcessingAct, which finishes at full progress while the reader
        // stays open. The file on disk then carries the mark on index 1.
        b.toolContent.actionButton.performClick();
        host.settle().follow(ProcessingAct.class);
        assertTrue(host.current.isFinishing());
        assertEquals(100, ((LoadingBinding) ((ProcessingAct) host.current).getBinding()).progressBar.getProgress());
        assertFalse(reader.isFinishing());
        assertFalse(b.pdfViewer.core.document.hasUnsavedChanges());
        assertEquals(1, marks(file, 1));

        AppHost again = open(file);
        PdfViewerBinding b2 = binding(again);
        // Entering edit mode and going back with no change must not touch the file, so it still
        // has one mark.
        b2.iconStart.performClick();
        again.current.onBackPressed();
        again.settle();
        assertEquals(1, marks(file, 1));

        highlight(again);
        again.current.onBackPressed();
        again.settle();
        // With an unsaved highlight, back asks first; its text and both buttons must have been
        // laid out.
        OptionsDialog2 question = fragment(again, OptionsDialog2.class);
        OptionsBinding buttons = (OptionsBinding) question.getBinding();
        assertTrue(((TextView) buttons.root.findViewById(R.id.sw)).getText().length() > 0);
        assertTrue(buttons.confirmButton.getWidth() > 0 && buttons.moreIcon.getWidth() > 0);
        // The confirm button drops the new mark on index 0. The saved mark on index 1 stays, both
        // in memory and on disk.
        buttons.confirmButton.performClick();
        again.settle();
        assertFalse(b2.pdfViewer.core.document.hasUnsavedChanges());
        assertEquals(0, ((PDFPage) b2.pdfViewer.core.document.loadPage(0)).getAnnotations().length);
        assertEquals(1, ((PDFPage) b2.pdfViewer.core.document.loadPage(1)).getAnnotations().length);
        assertEquals(0, marks(file, 0));
    }

    /** Edit mode, the highlight tool, and a drag over the word of the shown page. */
    static void highlight(AppHost host) {
        PdfViewerBinding b = binding(host);
        b.iconStart.performClick();
        b.toolBar.highlightLayout.performClick();
        PageView page = (PageView) b.pdfViewer.readerView.getDisplayedView();
        // Page heights run top-down in the view: 792 − 650 = 142 pt below the top is the baseline,
        // and 20 pt higher (122 pt) is inside the 48 pt glyphs. Scaled by s, this gives the touch
        // y.
        float s = page.scale, y = (792 - 650 - 20) * s;
        // The drag runs from 60 to 300 pt across, starting left of the word at 72, and ends 10 ms
        // and 10 pt lower.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 60 * s, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 300 * s, y + 10 * s, 0));
        host.settle();
    }

    /** The marks on page index of the file as it is on disk. */
    static int marks(File file, int index) {
        // Opening the path afresh reads what was written to disk, not the reader's in-memory
        // document.
        return ((PDFPage) Document.openDocument(file.getPath()).loadPage(index)).getAnnotations().length;
    }

    static boolean hasInk(Bitmap bitmap) {
        // Every second pixel in each direction is sampled. The first one with a low byte under 100
        // counts as ink; unlike inkBounds, alpha is not checked.
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                if ((bitmap.getPixel(x, y) & 0xFF) < 100) {
                    return true;
                }
            }
        }
        return false;
    }
}

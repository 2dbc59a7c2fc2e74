package com.tallator.zone.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.artifex.mupdf.fitz.PDFAnnotation;
import com.artifex.mupdf.fitz.PDFPage;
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
import app.dialog.PasswordDialogFragment3;
import app.filetype.ParcelableEntry;
import app.reader.binding.ButtonEditTextLinearBinding;
import app.reader.binding.ItemMenuBinding;
import app.reader.binding.PasswordDialogBinding3;
import app.reader.binding.PdfViewerBinding;
import app.util.AppUtils;
import lang.ExtraPair;
import pages.PageView;

/** The PDF reader, opened the way the app's senders open it, on a three-page PDF made here and a locked copy. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfReaderTest {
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
                    out.newLineAtOffset(72, 650);
                    out.showText(word + " page");
                    out.endText();
                }
            }
            if (password != null) {
                doc.protect(new StandardProtectionPolicy(password, password, new AccessPermission()));
            }
            doc.save(file);
        }
        return file;
    }

    /** The intent of SplashAct.navigateNext, with the entry alone under its (hidden, empty) key. */
    static AppHost open(File file) {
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
        assertEquals(3, b.pdfViewer.core.pageCount);
        assertEquals("1 / 3", b.titleText.getText().toString());
        Bitmap page1 = ((PageView) b.pdfViewer.readerView.getDisplayedView()).fullBitmap;
        assertTrue(hasInk(page1));
        host.snapshot(new File("target/pdf-reader-page1.png"));

        goToPage(host, "3");
        assertEquals(2, b.pdfViewer.getCurrentPage());
        assertEquals("3 / 3", b.titleText.getText().toString());
        goToPage(host, "4");
        assertEquals(2, b.pdfViewer.getCurrentPage());
        assertNotNull(fragment(host, InputDialogFragment.class));
    }

    /** The reader's menu, its go-to-page row, the number typed into the dialog and its button. */
    static void goToPage(AppHost host, String number) {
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
        return (T) ((PDFFFileReaderAct) host.current).getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).reduce((a, b) -> b).orElse(null);
    }

    @Test
    public void findLandsOnThePageOfTheWordAndEmptyFindFindsNothing() throws Exception {
        AppHost host = open(makePdf("find.pdf", null));
        PdfViewerBinding b = binding(host);
        b.toolContent.panelContent.setText("");
        b.toolContent.searchActionIcon.performClick();
        host.settle();
        assertNull(((PDFFFileReaderAct) host.current).searchResult);
        assertEquals(host.current.getString(R.string.mh), ShadowToast.getTextOfLatestToast());
        b.toolContent.panelContent.setText("Banana");
        b.toolContent.searchActionIcon.performClick();
        host.settle();
        assertEquals(1, ((PDFFFileReaderAct) host.current).searchResult.pageIndex);
        assertEquals(1, b.pdfViewer.getCurrentPage());
    }

    @Test
    public void lockedCopyRefusesAWrongPasswordAndOpensWithTheRightOne() throws Exception {
        AppHost host = open(makePdf("locked.pdf", "secret"));
        PasswordDialogBinding3 dialog = (PasswordDialogBinding3) fragment(host, PasswordDialogFragment3.class).getBinding();
        dialog.passwordEditText.setPasswordText("wrong");
        dialog.submitButton.performClick();
        host.settle();
        assertNull(binding(host).pdfViewer.core);
        dialog.passwordEditText.setPasswordText("secret");
        dialog.submitButton.performClick();
        host.settle();
        assertEquals(3, binding(host).pdfViewer.core.pageCount);
    }

    @Test
    public void highlightSavedAndReopenedIsStillThere() throws Exception {
        File file = makePdf("mark.pdf", null);
        AppHost host = open(file);
        PdfViewerBinding b = binding(host);
        b.iconStart.performClick();
        b.toolBar.highlightLayout.performClick();
        PageView page = (PageView) b.pdfViewer.readerView.getDisplayedView();
        float s = page.scale, y = (792 - 650 - 20) * s;
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 60 * s, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 300 * s, y + 10 * s, 0));
        host.settle();
        assertTrue(b.pdfViewer.core.document.hasUnsavedChanges());
        b.toolContent.actionButton.performClick();
        host.settle().follow(ProcessingAct.class);

        PDFAnnotation[] annotations = ((PDFPage) binding(open(file)).pdfViewer.core.document.loadPage(0)).getAnnotations();
        assertEquals(1, annotations.length);
        assertEquals(PDFAnnotation.TYPE_HIGHLIGHT, annotations[0].getType());
        assertNotNull(annotations[0].getAuthor());
    }

    static boolean hasInk(Bitmap bitmap) {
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

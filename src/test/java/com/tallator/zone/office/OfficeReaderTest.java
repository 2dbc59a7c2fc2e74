/*
 * Tests the office reader on three files built with Apache POI in the app's files directory: a
 * two-page Word document, a two-sheet workbook and a three-slide presentation. Each test starts
 * the reader through a new AppHost with a ParcelableEntry extra and waits until pages are counted.
 * readJumpAndFind then checks the count, the first page's text and the title counter, jumps to the
 * last page, and searches for a word found only there and for one found nowhere.
 */
package com.tallator.zone.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;
import com.tallator.zone.host.AppHost;
import com.tallator.zone.ui.office.OfficeFileReaderAct;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.BreakType;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.actions.PageJumpAction;
import app.filetype.ParcelableEntry;
import app.reader.binding.EditToolBarBinding;
import app.util.AppUtils;
import lang.ExtraPair;

/** The office reader, opened the way the app's senders open it, on a Word, an Excel and a PowerPoint file made here. */
@RunWith(RobolectricTestRunner.class)
public class OfficeReaderTest {

    static File docx() throws Exception {
        File file = new File(AppHost.context().getFilesDir(), "two.docx");
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(file)) {
            XWPFRun first = doc.createParagraph().createRun();
            first.setText("Alpha first page");
            // The page break after the first run splits the text into the two pages that the count
            // check expects.
            first.addBreak(BreakType.PAGE);
            doc.createParagraph().createRun().setText("Omega second page");
            doc.write(out);
        }
        return file;
    }

    static File xlsx() throws Exception {
        File file = new File(AppHost.context().getFilesDir(), "two.xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            // Each sheet holds one cell, and readJumpAndFind expects the two sheets to be counted
            // as two pages.
            book.createSheet("First").createRow(0).createCell(0).setCellValue("Alpha sheet");
            book.createSheet("Second").createRow(0).createCell(0).setCellValue("Omega sheet");
            book.write(out);
        }
        return file;
    }

    static File pptx() throws Exception {
        File file = new File(AppHost.context().getFilesDir(), "three.pptx");
        try (XMLSlideShow show = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(file)) {
            // Three slides put a middle page between the first and the last, so the jump and the
            // search span more than two pages.
            for (String word : new String[]{"Alpha", "Middle", "Omega"}) {
                show.createSlide().createTextBox().setText(word + " slide");
            }
            show.write(out);
        }
        return file;
    }

    /** The intent of SplashAct.navigateNext, with the entry alone under its (hidden, empty) key; waits until the file shows. */
    static OfficeFileReaderAct open(AppHost host, File file) throws Exception {
        // The name, path, date and size come from the file just written; the other fields are
        // passed as they stand.
        ParcelableEntry entry = new ParcelableEntry(1L, file.getName(), file.getPath(), file.lastModified(), file.length(), "", false, 960);
        Intent intent = AppUtils.newIntentForClass(OfficeFileReaderAct.class);
        AppUtils.putExtras(intent, new ExtraPair[]{new ExtraPair(c_2.r(""), entry)});
        host.start(intent);
        OfficeFileReaderAct act = (OfficeFileReaderAct) host.current;
        // Pages are counted by background work, so this waits up to 100 rounds of a 50 ms sleep
        // and a settle; a file that never loads leaves the count at 0, and the count assertion
        // then fails.
        for (int i = 0; i < 100 && act.application.getPagesCount() == 0; i++) {
            Thread.sleep(50);
            host.settle();
        }
        return act;
    }

    static EditToolBarBinding binding(OfficeFileReaderAct act) {
        return (EditToolBarBinding) act.getBinding();
    }

    /** The text the viewer shows in the reader's document panel. */
    static String shown(View v) {
        // A shown TextView gives its text. A TextView that is not shown gives nothing, and groups
        // join their children's texts with no separator.
        if (v instanceof TextView && v.isShown()) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                text.append(shown(((ViewGroup) v).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** Opens the file, checks its first page and count, goes to its last page, finds a word there and one that isn't. */
    static void readJumpAndFind(File file, int count, String first, String last) throws Exception {
        AppHost host = new AppHost();
        OfficeFileReaderAct act = open(host, file);
        EditToolBarBinding b = binding(act);
        assertEquals(count, act.application.getPagesCount());
        assertTrue(shown(b.leftPanel), shown(b.leftPanel).contains(first));
        // The title is R.string.ix formatted with the page number and the count, 1 and 2 for the
        // Word file.
        assertEquals(act.getString(R.string.ix, 1, count), b.titleText.getText().toString());

        // The jump takes a zero-based index, so count - 1 is the last page: 1 for the Word file
        // and 2 for the slides.
        new PageJumpAction(act, 1).invoke(count - 1);
        host.settle();
        assertTrue(shown(b.leftPanel).contains(last));
        assertEquals(act.getString(R.string.ix, count, count), b.titleText.getText().toString());

        // Going back to the first page means a match for the last page's word has to bring that
        // page into view.
        new PageJumpAction(act, 1).invoke(0);
        b.panel.inputText.setText(last);
        // The save button submits the text in the search field; a match turns navigate mode on and
        // shows the page that holds the match.
        b.panel.btnSave.performClick();
        host.settle();
        assertTrue(b.editToolBar.navigateMode);
        assertTrue(shown(b.leftPanel).contains(last));
        // With the word on a single page, searching on from that match must show the R.string.mh
        // toast.
        b.editToolBar.findText(false);
        host.settle();
        assertEquals(act.getString(R.string.mh), ShadowToast.getTextOfLatestToast());

        // A word that is on no page leaves navigate mode off and the content layout visible.
        b.panel.inputText.setText("Nowhere");
        b.panel.btnSave.performClick();
        host.settle();
        assertFalse(b.editToolBar.navigateMode);
        assertEquals(View.VISIBLE, b.contentLayout.getVisibility());
    }

    @Test
    public void wordFileOfTwoPages() throws Exception {
        readJumpAndFind(docx(), 2, "Alpha first page", "Omega second page");
    }

    @Test
    public void workbookOfTwoSheets() throws Exception {
        readJumpAndFind(xlsx(), 2, "Alpha sheet", "Omega sheet");
    }

    @Test
    public void slideShowOfThreeSlides() throws Exception {
        readJumpAndFind(pptx(), 3, "Alpha slide", "Omega slide");
    }
}

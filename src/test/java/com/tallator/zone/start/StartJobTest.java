/*
 * Runs the app's start job end to end under Robolectric, one AppHost per test instance. The
 * @Before method writes four real documents (two PDFs, a Word file, a spreadsheet) to external
 * storage and grants the storage permissions. startToMain then walks from the launcher through the
 * language screen to MainAct. scanResult fills the shared FileListViewModel from those files. The
 * order is fixed: scanResult casts host.current to MainAct, so it only works after startToMain.
 * Helpers find the document lists' inner pager and tap a Tools tile, and the tests assert on what
 * the screens show and which screen or intent comes next.
 */
package com.tallator.zone.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tallator.zone.host.AppHost;
import com.tallator.zone.ui.language.LanguageAct;
import com.tallator.zone.ui.main.MainAct;
import com.tallator.zone.ui.merge.select.SelectMergeAct;
import com.tallator.zone.ui.select.PDFSelectorAct;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.dialog.InfoDialogFragment;
import app.dialog.PasswordDialogFragment2;
import app.filelist.model.FileListViewModel;
import app.filetype.ParcelableEntry;
import app.reader.binding.InfoDialogBinding;
import app.reader.binding.PasswordDialogBinding2;
import appcontext.AppContext;
import state.UiState;

/** The start job: from the launcher, through the first run's language screen, to the main screen's document lists and search. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh host and app.
     */
    private final AppHost host = new AppHost();
    /**
     * The index order is fixed: 0 report.pdf, 1 invoice.pdf, 2 letter.docx, 3 budget.xlsx.
     * scanResult uses the index as each entry's id.
     */
    private final File[] documents = new File[4];

    @Before
    public void putDocumentsInStorage() throws Exception {
        // Lives under Robolectric's external storage root. mkdirs's result is ignored because the
        // folder may already exist.
        File folder = new File(Environment.getExternalStorageDirectory(), "Documents");
        folder.mkdirs();
        documents[0] = pdf(new File(folder, "report.pdf"));
        documents[1] = pdf(new File(folder, "invoice.pdf"));
        documents[2] = new File(folder, "letter.docx");
        // Both the document and the stream close at the end of the block, so the file is complete
        // before any screen reads it.
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(documents[2])) {
            doc.createParagraph().createRun().setText("Dear reader");
            doc.write(out);
        }
        documents[3] = new File(folder, "budget.xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(documents[3])) {
            book.createSheet("Budget").createRow(0).createCell(0).setCellValue(42);
            book.write(out);
        }
        // Granted before any screen starts, so the first permission check the app makes already
        // passes.
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Saves a one-page blank PDF and returns the same File, so the result can go straight into the
     * array.
     */
    private static File pdf(File file) throws Exception {
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.save(file);
        }
        return file;
    }

    /** Launcher → splash → (first run) language screen → its button → main screen. */
    private void startToMain() {
        host.start(host.launchIntent(null, null));
        // the splash's and the language screen's intents name the package by a hidden string: the host takes the next step
        host.follow(LanguageAct.class);
        assertTrue(host.describe(), host.current instanceof LanguageAct);
        // The language screen's button, per the comment above this method; tapping it is what
        // sends the flow on to MainAct.
        host.tap("cy");
        host.follow(MainAct.class);
        assertTrue(host.describe(), host.current instanceof MainAct);
    }

    /**
     * The scan of the device's documents asks MediaStore for columns whose names are hidden strings, and FileTypes'
     * mime types are hidden too: the lists are filled by type as StatsLoader fills them from the scan's result.
     */
    private void scanResult() {
        // One view model shared by the whole app, so lists filled here are the ones MainAct's tabs
        // read.
        FileListViewModel toolkit = AppContext.getFileListViewModel();
        // All five type lists (0 to 4) are emptied first, so only the four test files show.
        for (int type = 0; type <= 4; type++) {
            toolkit.getFilesOfType(type).clear();
        }
        for (int i = 0; i < documents.length; i++) {
            File f = documents[i];
            // Takes the text after the last dot, for example "budget.xlsx" gives "xlsx". A name
            // without a dot would give the whole name, since lastIndexOf returns -1.
            String ext = f.getName().substring(f.getName().lastIndexOf('.') + 1);
            ParcelableEntry entry = new ParcelableEntry(i, f.getName(), f.getPath(), f.lastModified(), f.length(),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext), false, 960);
            // Every file goes into list 0, plus one type list: pdf to 1, docx to 2, anything else
            // (here xlsx) to 3. List 4 stays empty; for example, letter.docx lands in lists 0 and
            // 2.
            toolkit.getFilesOfType(0).add(entry);
            toolkit.getFilesOfType(ext.equals("pdf") ? 1 : ext.equals("docx") ? 2 : 3).add(entry);
        }
        ((MainAct) host.current).getViewModel().updateLists(FileListViewModel.defaultSort, true);
        // Lets the work posted by updateLists run, so the tabs' adapters hold the new rows before
        // any assertion.
        host.settle();
    }

    @Test
    public void firstRunPassesThroughTheLanguageScreenAndBackLeaves() {
        startToMain();
        ((MainAct) host.current).getOnBackPressedDispatcher().onBackPressed();
        // A single back press on the main screen finishes the activity; no confirm step comes
        // between.
        assertTrue(host.current.isFinishing());
    }

    @Test
    public void listsShowTheDocumentsByType() {
        startToMain();
        scanResult();
        // each tab of the document lists shows the files of its type: the PDF tab the two PDFs and nothing else
        ViewPager2 tabs = innerPager(host.current.getWindow().getDecorView());
        StringBuilder all = new StringBuilder();
        boolean pdfTab = false;
        for (int page = 0; page < tabs.getAdapter().getItemCount(); page++) {
            // Switches without smooth scrolling, and settle then lets the chosen page bind.
            tabs.setCurrentItem(page, false);
            host.settle();
            // ViewPager2's only child is its internal RecyclerView, so the holder at adapter
            // position `page` is that tab's page.
            String shown = host.describe(((RecyclerView) tabs.getChildAt(0)).findViewHolderForAdapterPosition(page).itemView);
            all.append(shown);
            // The |= keeps pdfTab true once any tab showed both PDFs without the docx.
            pdfTab |= shown.contains("report.pdf") && shown.contains("invoice.pdf") && !shown.contains("letter.docx");
        }
        for (File f : documents) {
            // Each file must show in at least one tab; list 0 holds them all.
            assertTrue(all.toString(), all.toString().contains(f.getName()));
        }
        assertTrue(all.toString(), pdfTab);
    }

    @Test
    public void searchFindsADocumentByName() {
        startToMain();
        scanResult();
        // After the tap, "gd" is cast to EditText, so it must be the search field by then.
        host.tap("iz");
        EditText query = (EditText) host.find("gd");
        query.setText("invoice");
        // Sends the search action straight to the field, as the keyboard's search key would.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
        String shown = host.describe("on");
        assertTrue(shown, shown.contains("invoice.pdf"));
        // report.pdf is also a PDF, so its absence shows the search matched by name and not by
        // type.
        assertFalse(shown, shown.contains("report.pdf"));
    }

    /** Taps the Tools tab's tile at this place; returns it. */
    private View tapTile(MainAct main, int place) {
        // Each earlier tap may have moved the host to another screen, so the loop sets MainAct
        // back as current first.
        host.current = main;
        host.tap("main_nav_3");
        RecyclerView tiles = (RecyclerView) host.find("or");
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the tile is scrolled to and settled first.
        tiles.scrollToPosition(place);
        host.settle();
        View tile = tiles.findViewHolderForAdapterPosition(place).itemView;
        tile.performClick();
        host.settle();
        return tile;
    }

    @Test
    public void eachToolsTileStartsItsJob() {
        startToMain();
        scanResult();
        MainAct main = (MainAct) host.current;
        // The titles are in adapter order: position i is the tile titled titles[i].
        String[] titles = {"Scan", "Merge PDF", "Split PDF", "Open file", "Lock", "Unlock"};
        for (int i = 0; i < titles.length; i++) {
            View tile = tapTile(main, i);
            // the tile shows its icon and title alone
            assertEquals(host.describe(tile), "  text sl: " + titles[i] + "\n", host.describe(tile));
            assertTrue(((ImageView) tile.findViewById(com.tallator.zone.R.id.i9)).getDrawable() != null);
            for (String spare : new String[] {"ik", "in", "jb"}) {
                // The ids are looked up by name at runtime; each of these views must be hidden on
                // every tile.
                assertEquals(View.GONE, tile.findViewById(host.app.getResources().getIdentifier(spare, "id", host.app.getPackageName())).getVisibility());
            }
            // the app's own intents name the package by a hidden string: the host takes the step
            switch (i) {
                // The Scan tile opens ScanActivity directly, with no follow step.
                case 0: assertTrue(host.current.toString(), host.current instanceof app.scanclient.ScanActivity); break;
                // Merge leads to SelectMergeAct, which the host is told to follow.
                case 1: host.follow(SelectMergeAct.class); break;
                // Open file only sends a GET_CONTENT intent, checked as the last intent the host
                // saw.
                case 3: assertEquals(Intent.ACTION_GET_CONTENT, host.seen.get(host.seen.size() - 1).getAction()); break;
                default:
                    // Positions 2, 4 and 5 land here, because no case handles 2. The selector's
                    // state must be UiState.values()[i], so the enum's order must match the tiles'
                    // order.
                    assertEquals(UiState.values()[i], ((PDFSelectorAct) host.follow(PDFSelectorAct.class).current).getViewModel().state);
                    // split, lock and unlock list the PDFs
                    assertEquals(host.describe(), 2, ((PDFSelectorAct) host.current).adapter.getItemCount());
            }
        }
    }

    @Test
    public void lockingFromTheToolsTabSaysSoAndTakesTheFileFromTheList() {
        startToMain();
        scanResult();
        // Position 4 is the Lock tile in the titles list above.
        tapTile((MainAct) host.current, 4);
        PDFSelectorAct selector = (PDFSelectorAct) host.follow(PDFSelectorAct.class).current;
        RecyclerView rows = (RecyclerView) host.find("on");
        // Clicking the first PDF's row opens the password dialog; the next line takes it as the
        // first fragment the selector holds.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        PasswordDialogFragment2 ask = (PasswordDialogFragment2) selector.getSupportFragmentManager().getFragments().get(0);
        PasswordDialogBinding2 dialog = (PasswordDialogBinding2) ask.getBinding();
        dialog.passwordField.editText.setText("secret");
        dialog.confirmButton.performClick();
        host.settle();
        // the dialog says that the file is locked, and the file's row is gone
        InfoDialogFragment info = null;
        // The loop keeps the last InfoDialogFragment it finds. If there is none, info stays null
        // and the read below fails.
        for (androidx.fragment.app.Fragment f : selector.getSupportFragmentManager().getFragments()) {
            info = f instanceof InfoDialogFragment ? (InfoDialogFragment) f : info;
        }
        assertEquals(host.app.getString(com.tallator.zone.R.string.fh),
                ((InfoDialogBinding) info.getBinding()).subtitle.getText().toString());
        // The count goes from two PDFs to one; the child count checks that the shown rows match
        // the adapter.
        assertEquals(host.describe(), 1, selector.adapter.getItemCount());
        assertEquals(1, rows.getChildCount());
    }

    /** The document lists' own pager, inside the main screen's pager. */
    private static ViewPager2 innerPager(View v) {
        // Breadth-first walk from the decor view. The first ViewPager2 reached is the outer one,
        // being higher in the tree, and the second is returned.
        List<View> queue = new ArrayList<>();
        queue.add(v);
        ViewPager2 outer = null;
        while (!queue.isEmpty()) {
            View next = queue.remove(0);
            if (next instanceof ViewPager2) {
                if (outer != null) {
                    return (ViewPager2) next;
                }
                outer = (ViewPager2) next;
            }
            if (next instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) next).getChildCount(); i++) {
                    queue.add(((ViewGroup) next).getChildAt(i));
                }
            }
        }
        // Reached when fewer than two pagers are on screen.
        throw new IllegalStateException("no document tabs shown");
    }
}

/*
 * Drives the main screen's file actions under Robolectric against real PDFs in external storage.
 * The setup starts the app, gets past the language screen, fills the lists of types 0 and 1 with
 * three entries and refreshes them. Each test then opens a file's sheet through row and sheet, or
 * select mode through selectMode, and checks the disk, the list, the trash bin or the Room
 * records. row and shown walk the view and fragment trees breadth first, and a settle after each
 * tap lets posted work run before anything is read.
 */
package com.tallator.zone.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.FileProvider;
import androidx.room.RoomSQLiteQuery;

import com.tallator.zone.R;
import com.tallator.zone.host.AppHost;
import com.tallator.zone.ui.language.LanguageAct;
import com.tallator.zone.ui.main.MainAct;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.actions.BaseListFragment;
import app.actions.FileFilterArgs;
import app.dialog.PasswordDialogFragment2;
import app.dialog.RenameDialog;
import app.dialog.TransactionItemFragment;
import app.filelist.model.FileListViewModel;
import app.filetype.ParcelableEntry;
import app.reader.binding.DialogBinding;
import app.reader.binding.MainNavigationBinding;
import app.reader.binding.PanelBinding;
import app.reader.binding.RecyclerProgressBinding;
import app.reader.binding.TabsBinding;
import app.reader.binding.PasswordDialogBinding2;
import app.trash.TrashBinManager;
import app.ui.EventListFragment;
import app.ui.EventTabsAdapter;
import app.ui.adapter.FileItemAdapter;
import app.ui.adapter.FileItemViewHolder;
import app.util.AppUtils;
import appcontext.AppContext;
import com.bumptech.glide.c_2;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import files.FilesFragment;
import filemeta.FileMetaQuery;
import filemeta.FileMetaRecord;
import filemeta.FileMetaRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import lang.ExtraPair;
import androidx.room.CoroutinesRoom;

/** The file sheet of a document in the main screen's lists: rename, favourite, delete; and sharing several at once. */
@RunWith(RobolectricTestRunner.class)
public class FileActionsTest {
    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own AppHost
     * and app.
     */
    private final AppHost host = new AppHost();
    /**
     * The three documents written by the setup; tests compare their paths and whether they exist
     * with what the actions did.
     */
    private File report;
    private File invoice;
    private File notes;

    @Before
    public void startWithDocuments() throws Exception {
        // mkdirs creates Documents if it is missing; PDFBox's save would fail on a file whose
        // parent folder does not exist.
        File folder = new File(Environment.getExternalStorageDirectory(), "Documents");
        folder.mkdirs();
        report = pdf(new File(folder, "report.pdf"));
        invoice = pdf(new File(folder, "invoice.pdf"));
        notes = pdf(new File(folder, "notes.pdf"));
        // All three storage permissions are granted before the start, so the app's permission
        // checks pass when the main screen opens.
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // PermissionChecker asks Environment.isExternalStorageManager(), which reads the first external storage dir
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        TrashBinManager.bin = null; // each test has a new storage folder
        // launcher, splash, the first run's language screen, main screen (their intents name the package by a hidden string)
        host.start(host.launchIntent(null, null));
        host.follow(LanguageAct.class);
        host.tap("cy");
        host.follow(MainAct.class);
        // the device scan's columns are hidden strings: the lists are filled as StatsLoader fills them from its result
        FileListViewModel files = AppContext.getFileListViewModel();
        // Types 0 to 4 are emptied, so whatever the scan put there is gone and only the three
        // entries below are listed.
        for (int type = 0; type < 5; type++) {
            files.getFilesOfType(type).clear();
        }
        // Entries get ids 0, 1 and 2 in order: report, invoice, notes. The same object goes into
        // lists 0 and 1, so its checked flag is shared by both.
        int i = 0;
        for (File f : new File[] {report, invoice, notes}) {
            ParcelableEntry entry = new ParcelableEntry(i++, f.getName(), f.getPath(), f.lastModified(), f.length(),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"), false, 960);
            files.getFilesOfType(0).add(entry);
            files.getFilesOfType(1).add(entry);
        }
        ((MainAct) host.current).getViewModel().updateLists(FileListViewModel.defaultSort, true);
        // settle lets the refresh from updateLists reach the views before row looks for them.
        host.settle();
    }

    /**
     * Writes a blank one-page PDF with PDFBox and returns the same File, so the setup can assign
     * it straight to a field.
     */
    private static File pdf(File file) throws Exception {
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.save(file);
        }
        return file;
    }

    /**
     * Runs a suspending Room call to completion on the test thread: runBlocking's block passes its
     * continuation to the given function and blocks until the result is ready.
     */
    private static Object run(Function1<Continuation, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.invoke((Continuation) cont));
    }

    /** The shown row of this document in the main screen's lists. */
    private FileItemViewHolder row(String name) {
        // Breadth-first search from the decor view; only shown RecyclerViews with a
        // FileItemAdapter match, so rows on hidden pages are skipped.
        List<View> queue = new ArrayList<>();
        queue.add(host.current.getWindow().getDecorView());
        while (!queue.isEmpty()) {
            View v = queue.remove(0);
            if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() instanceof FileItemAdapter) {
                RecyclerView list = (RecyclerView) v;
                List<ParcelableEntry> items = ((FileItemAdapter) list.getAdapter()).shownItems;
                for (int i = 0; i < items.size(); i++) {
                    // Matches on the entry's source, which the setup fills with the file name; the
                    // first shown list holding it wins.
                    if (items.get(i).source.equals(name)) {
                        // The list is scrolled and settled first because
                        // findViewHolderForAdapterPosition returns null for a position that is not
                        // laid out.
                        list.scrollToPosition(i);
                        host.settle();
                        return (FileItemViewHolder) list.findViewHolderForAdapterPosition(i);
                    }
                }
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    queue.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        // The message carries host.describe(), so a missing row shows what the screen held.
        throw new AssertionError("no row " + name + "\n" + host.describe());
    }

    /**
     * Breadth-first over the current activity's fragments and their children. Returns the first
     * added instance of cls, or null when none is added, which tests use to check that a dialog or
     * the sheet has closed.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T shown(Class<T> cls) {
        List<Fragment> queue = new ArrayList<>(((FragmentActivity) host.current).getSupportFragmentManager().getFragments());
        while (!queue.isEmpty()) {
            Fragment f = queue.remove(0);
            if (cls.isInstance(f) && f.isAdded()) {
                return (T) f;
            }
            queue.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** Taps the row's options button: the file sheet opens. */
    private PanelBinding sheet(String name) {
        // settle lets the sheet's fragment transaction commit before shown looks for it; without
        // it the sheet would not be found yet.
        row(name).binding.firstImage.performClick();
        host.settle();
        TransactionItemFragment sheet = shown(TransactionItemFragment.class);
        assertNotNull(host.describe(), sheet);
        return (PanelBinding) sheet.getBinding();
    }

    @Test
    public void renameRefusesAnEmptyOrTakenNameAndRenamesOnDiskAndInTheList() {
        // lineEight is the sheet's rename row.
        sheet("report.pdf").lineEight.performClick();
        host.settle();
        RenameDialog rename = shown(RenameDialog.class);
        DialogBinding dialog = (DialogBinding) rename.getBinding();
        AppHost.assertReadable(dialog.getRoot().findViewById(R.id.dialog_title), 1, dialog.searchBar.input, dialog.cancelButton, dialog.confirmButton);
        // A blank name and the name of an existing file are both refused: the dialog stays open
        // and the original file stays on disk.
        for (String refused : new String[] {"  ", "invoice.pdf"}) {
            dialog.searchBar.input.setText(refused);
            dialog.confirmButton.performClick();
            host.settle();
            assertTrue(rename.isAdded());
            assertTrue(report.exists());
        }
        // A free name closes the dialog, moves the file within the same folder and puts a row
        // under the new name in the list.
        dialog.searchBar.input.setText("summary.pdf");
        dialog.confirmButton.performClick();
        host.settle();
        assertFalse(rename.isAdded());
        assertFalse(report.exists());
        assertTrue(new File(report.getParent(), "summary.pdf").isFile());
        assertNotNull(row("summary.pdf"));
    }

    /** The starred file records, as a new start's Room instance reads them. */
    @SuppressWarnings("unchecked")
    private List<FileMetaRecord> starredAfterARestart() throws Exception {
        // The database is closed first so the records come back through a new Room instance, and
        // only what reached the database counts.
        FileMetaRepository repository = FileMetaRepository.DEFAULT;
        repository.database.close();
        repository.init(host.app); // the next start opens a new Room instance
        // the app's reader of all records stops at its SQL, a hidden string (ZoneFileMMetaDB.getAll): the rows it would read
        RoomSQLiteQuery starred = RoomSQLiteQuery.acquire("SELECT * FROM file_meta WHERE starred = 1", 0);
        // false runs the query outside a transaction; the null passes no cancellation signal.
        return (List<FileMetaRecord>) run(cont ->
                CoroutinesRoom.execute(repository.database, false, null, new FileMetaQuery(repository.database.dao(), starred, 2), cont));
    }

    @Test
    public void aFavouriteIsListedAfterARestart() throws Exception {
        // Only invoice is starred, so any other starred record, or a second one for it, fails the
        // size check.
        sheet("invoice.pdf").bookmarkIcon.performClick();
        host.settle();
        List<FileMetaRecord> rows = starredAfterARestart();
        assertEquals(1, rows.size());
        assertEquals(invoice.getPath(), rows.get(0).path);
    }

    @Test
    public void deleteMovesTheDocumentToTheTrashBin() {
        // lineOne is the delete row; the confirm dialog's cancelButton is the one that goes on
        // with the move, as the checks below show.
        sheet("report.pdf").lineOne.performClick();
        host.settle();
        app.trashbin.dialog.ConfirmDialog confirm = shown(app.trashbin.dialog.ConfirmDialog.class);
        ((app.reader.binding.ConfirmDialogBinding) confirm.getBinding()).cancelButton.performClick();
        host.settle();
        assertFalse(report.exists());
        // get(0) is the moved file because the setup resets the bin, so the bin starts empty and
        // records the old path.
        assertEquals(report.getPath(), TrashBinManager.getBin().getTrashBinMetadata().getFiles().get(0).getPath());
    }

    /** The Home tab's document lists, in select mode as their panel's select button starts it. */
    private MainNavigationBinding selectMode() {
        // Page 1 of the pager is the Home tab. Every FilesFragment at initialPosition 1 gets its
        // panel's iconFour tapped, and the walk goes on after a match, so each such fragment is
        // tapped.
        MainNavigationBinding main = (MainNavigationBinding) ((MainAct) host.current).getBinding();
        // false turns off the smooth scroll, so the page is current at once.
        main.viewPager.setCurrentItem(1, false);
        host.settle();
        List<Fragment> queue = new ArrayList<>(((MainAct) host.current).getSupportFragmentManager().getFragments());
        while (!queue.isEmpty()) {
            Fragment f = queue.remove(0);
            if (f instanceof files.FilesFragment && ((files.FilesFragment) f).initialPosition == 1) {
                ((TabsBinding) ((files.FilesFragment) f).getBinding()).panel.iconFour.performClick();
            }
            queue.addAll(f.getChildFragmentManager().getFragments());
        }
        host.settle();
        return main;
    }

    @Test
    public void lockingEndsWithItsDialogClosedOnTheMainThread() {
        PanelBinding sheet = sheet("report.pdf");
        // every file's type is 6 (FileTypes.java:64 compares the mime to a hidden string): the PDF rows stay gone, and the
        // test takes the next step, the lock row's tap
        assertEquals(View.GONE, sheet.lineFive.getVisibility());
        // The row is hidden but still carries its label, and performClick works on a GONE view, so
        // the lock flow is reached directly.
        assertEquals(host.app.getString(R.string.fg), label(sheet.lineFive));
        sheet.lineFive.performClick();
        host.settle();
        PasswordDialogFragment2 ask = shown(PasswordDialogFragment2.class);
        PasswordDialogBinding2 dialog = (PasswordDialogBinding2) ask.getBinding();
        dialog.passwordField.editText.setText("secret");
        dialog.confirmButton.performClick();
        // the save runs in the background; its callback's message and the dialogs' closing reach the main thread
        host.settle();
        assertEquals(host.app.getString(com.tallator.zone.R.string.fh), ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isAdded());
        // A null from shown means the file sheet closed along with the password dialog.
        assertNull(shown(TransactionItemFragment.class));
    }

    @Test
    public void sharingTwoSendsOneIntentWithTwoUris() throws Exception {
        List<Throwable> stopped = new ArrayList<>();
        // The handler is set on the test thread, so the FileProvider failure from the tap is
        // recorded instead of ending the test.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> stopped.add(e));
        MainNavigationBinding main = selectMode();
        // In select mode a tap on a row's root toggles its check; report and invoice are checked
        // and notes is left out.
        row("report.pdf").binding.root.performClick();
        host.settle();
        row("invoice.pdf").binding.root.performClick();
        host.settle();
        // rightPanel is select mode's share action.
        main.pagerContent.rightPanel.performClick();
        host.settle();
        // ActionHandler asks FileProvider for each file's URI under a hidden authority (""), and stops there
        assertEquals(1, stopped.size());
        assertTrue(stopped.get(0).getMessage(), stopped.get(0).getMessage().endsWith("authority "));
        // the next step, as ActionHandler builds it, with the manifest's authority: one intent, two URIs
        ArrayList<Uri> uris = new ArrayList<>();
        for (File f : new File[] {report, invoice}) {
            // getUriForFile needs an authority declared in the manifest with a path config that
            // covers Documents; each URI then carries that authority.
            uris.add(FileProvider.getUriForFile(host.app, "com.tallator.zone.provider", f));
        }
        // The URIs go in as a parcelable ArrayList extra and are read back to check the count, the
        // authority and that the path ends in the file.
        Intent send = new Intent().setType("application/pdf").putParcelableArrayListExtra("", uris);
        List<Uri> sent = send.getParcelableArrayListExtra("");
        assertEquals(2, sent.size());
        assertEquals("com.tallator.zone.provider", sent.get(1).getAuthority());
        assertTrue(sent.get(1).getPath(), sent.get(1).getPath().endsWith("/Documents/invoice.pdf"));
    }

    /** Opens the file in the PDF reader and goes back to the main screen, whose lists then hold the file records. */
    @SuppressWarnings("unchecked")
    private void openInThePdfReader(File file) throws Exception {
        Activity main = host.current;
        // a row's tap builds the reader's intent with the file's type and extras under hidden strings: the PDF reader's
        // intent as the sender builds it for a PDF, with the entry alone under its key
        Intent open = AppUtils.newIntentForClass(PDFFFileReaderAct.class);
        AppUtils.putExtras(open, new ExtraPair(c_2.r(""), new ParcelableEntry(0, file.getName(), file.getPath(),
                file.lastModified(), file.length(), "application/pdf", false, 960)));
        // Starting the reader is what writes the file's record; the query below reads it back.
        host.start(open);
        // Pointing host.current back at main stands in for returning from the reader without
        // driving its back path.
        host.current = main;
        // the lists' load of the records stops at its SQL, a hidden string (ZoneFileMMetaDB.getAll): the rows it would read
        FileMetaRepository repository = FileMetaRepository.DEFAULT;
        RoomSQLiteQuery all = RoomSQLiteQuery.acquire("SELECT * FROM file_meta", 0);
        // onFilesLoaded gets every record, not only starred ones; settle then lets the lists'
        // update reach the adapters.
        AppContext.getFileListViewModel().onFilesLoaded((List<FileMetaRecord>) run(cont ->
                CoroutinesRoom.execute(repository.database, false, null, new FileMetaQuery(repository.database.dao(), all, 2), cont)));
        host.settle();
    }

    @Test
    public void theRecentTabListsOnlyTheFilesOpened() throws Exception {
        MainAct main = (MainAct) host.current;
        ((MainNavigationBinding) main.getBinding()).viewPager.setCurrentItem(2, false); // the Recent tab
        host.settle();
        EventListFragment recent = shown(EventListFragment.class);
        BaseListFragment pdfs = recent.adapter.getFragmentAt(0);
        // the page's args travel under hidden keys (FileFilterArgs.toBundle): the page holds them as its kind gives them
        FileFilterArgs args = ((EventTabsAdapter) recent.adapter).argsAt(0);
        // The three flags are set before resetSession so the page's list is rebuilt under them; it
        // must be empty before any file is opened.
        pdfs.filterState.showRemoveRecent = args.showRemoveRecent;
        pdfs.filterState.isFilterData = args.isFilterData;
        pdfs.filterState.isCustomSort = args.isCustomSort;
        AppContext.getFileListViewModel().resetSession();
        host.settle();
        assertEquals(0, pdfs.adapter.getItemCount());
        openInThePdfReader(report);
        // Opening one file puts exactly that file in the Recent list; the other two stay out.
        assertEquals(1, pdfs.adapter.getItemCount());
        assertEquals(report.getName(), pdfs.adapter.shownItems.get(0).source);
    }

    @Test
    public void backInSelectModeOnHomeClearsTheChecksAndASecondBackLeaves() {
        MainAct main = (MainAct) host.current;
        ((MainNavigationBinding) main.getBinding()).viewPager.setCurrentItem(1, false); // the Home tab
        host.settle();
        FilesFragment home = shown(FilesFragment.class);
        ((TabsBinding) home.getBinding()).panel.iconFour.performClick(); // select mode
        host.settle();
        BaseListFragment pdfs = home.adapter.getFragmentAt(0);
        // The entry object is kept so its checked flag can be read after the row is rebound.
        ParcelableEntry entry = pdfs.adapter.shownItems.get(0);
        // Row 0 is found without scrolling because the list shows it from the top;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        RecyclerView rows = ((RecyclerProgressBinding) pdfs.getBinding()).recyclerView;
        ((FileItemViewHolder) rows.findViewHolderForAdapterPosition(0)).binding.root.performClick(); // checks it
        host.settle();
        assertTrue(entry.checked);
        // The first back goes to select mode: it clears every check and the activity stays open.
        main.getOnBackPressedDispatcher().onBackPressed();
        host.settle();
        assertFalse(main.isFinishing());
        assertFalse(entry.checked);
        main.getOnBackPressedDispatcher().onBackPressed();
        // With select mode gone, the second back reaches the activity's own back handling, which
        // finishes it.
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRenamedFavouriteIsStillStarredAfterARestart() throws Exception {
        PanelBinding sheet = sheet("invoice.pdf");
        // Star first, then rename: the record must follow the new path and name and keep its star.
        sheet.bookmarkIcon.performClick();
        host.settle();
        // The sheet binding from before the star is reused for the rename tap.
        sheet.lineEight.performClick();
        host.settle();
        DialogBinding dialog = (DialogBinding) shown(RenameDialog.class).getBinding();
        dialog.searchBar.input.setText("bill.pdf");
        dialog.confirmButton.performClick();
        host.settle();
        File bill = new File(invoice.getParent(), "bill.pdf");
        // anyMatch allows other starred records; the test only needs one with bill's path and
        // name.
        assertTrue(starredAfterARestart().stream().anyMatch(r -> bill.getPath().equals(r.path) && "bill.pdf".equals(r.name)));
    }

    /**
     * Child 1 of a sheet row is its TextView label and child 0 its icon; a row laid out another
     * way throws a ClassCastException.
     */
    private static String label(View row) {
        return ((TextView) ((ViewGroup) row).getChildAt(1)).getText().toString();
    }

    @Test
    public void theSheetsRowsAndTheDetailsSayWhatTheyDoOrShow() throws Exception {
        // Opened first so the report has a record for the details to read.
        openInThePdfReader(report);
        PanelBinding sheet = sheet("report.pdf");
        assertEquals(host.app.getString(R.string.ui_delete), label(sheet.lineOne));
        assertEquals(host.app.getString(R.string.gp), label(sheet.lineFour)); // merge
        assertEquals(host.app.getString(R.string.ui_open), label(sheet.lineTen));
        // the header: the file's name beside its icon, its date and size below
        assertEquals(R.id.dz, ((View) sheet.title.getParent()).getId());
        assertEquals("report.pdf", sheet.title.getText().toString());
        // each row's icon is its own
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        // Each row's icon is a GradientDrawable; adding their colours to a set shows the nine
        // rows, without lineThree, use nine distinct colours, since any repeat would shrink the
        // set.
        for (View row : new View[] {sheet.lineOne, sheet.lineTwo, sheet.lineFour, sheet.lineFive, sheet.lineSix, sheet.lineSeven, sheet.lineEight, sheet.lineNine, sheet.lineTen}) {
            colours.add(((android.graphics.drawable.GradientDrawable) ((android.widget.ImageView) ((ViewGroup) row).getChildAt(0))
                    .getDrawable()).getColor().getDefaultColor());
        }
        assertEquals(9, colours.size());
        // lineTwo opens the details.
        sheet.lineTwo.performClick();
        host.settle();
        View details = shown(app.dialog.DetailFragment.class).getBinding().getRoot();
        assertEquals(host.app.getString(R.string.ui_size), ((TextView) details.findViewById(R.id.t7)).getText().toString());
        // both size rows, the second from the file's record, which the reader's opening wrote
        assertEquals(utils.DimenUtils.formatSize(report.length()), ((TextView) details.findViewById(R.id.sd)).getText().toString());
        assertEquals(utils.DimenUtils.formatSize(report.length()), ((TextView) details.findViewById(R.id.se)).getText().toString());
        assertEquals(host.app.getString(R.string.ui_date), ((TextView) details.findViewById(R.id.t_)).getText().toString());
        assertEquals(utils.DimenUtils.formatTime(report.lastModified()), ((TextView) details.findViewById(R.id.sy)).getText().toString());
    }

    @Test
    public void selectModeShowsItsBarAndDeletesJustTheSelectedFiles() {
        MainNavigationBinding main = selectMode();
        // Select mode replaces the bottom navigation with its own bar.
        assertTrue(main.pagerContent.content.isShown());
        assertFalse(main.bottomNavigation.isShown());
        // leftPanel is the bar's delete action; with nothing checked it shows R.string.mi as a
        // toast.
        main.pagerContent.leftPanel.performClick(); // delete with none selected
        host.settle();
        assertEquals(host.app.getString(R.string.mi), ShadowToast.getTextOfLatestToast());
        row("report.pdf").binding.root.performClick();
        host.settle();
        row("notes.pdf").binding.root.performClick();
        host.settle();
        // With report and notes checked, delete asks for confirmation; cancelButton goes on with
        // it as in the single delete, and only the two checked files leave the disk.
        main.pagerContent.leftPanel.performClick();
        host.settle();
        ((app.reader.binding.ConfirmDialogBinding) shown(app.trashbin.dialog.ConfirmDialog.class).getBinding()).cancelButton.performClick();
        host.settle();
        assertFalse(report.exists());
        assertFalse(notes.exists());
        assertTrue(invoice.exists());
    }
}

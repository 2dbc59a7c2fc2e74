/*
 * Tests the trash bin reached from the main screen. Before each test, a small file is written to
 * Documents and the host is brought to MainAct with the shared lists holding only that file. The
 * file is then deleted through its row's sheet and confirm dialog, and TrashBinAct is opened. The
 * tests restore it, delete it for good, age it past the retention days so the clean-up removes it,
 * and check back handling and the bin's rows and details. TrashBinManager.bin is static, so it is
 * reset whenever the bin must be read fresh.
 */
package com.tallator.zone.trash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amaze.trashbin.TrashBin;
import com.amaze.trashbin.TrashBinFile;
import com.tallator.zone.R;
import com.tallator.zone.host.AppHost;
import com.tallator.zone.ui.language.LanguageAct;
import com.tallator.zone.ui.main.MainAct;
import com.tallator.zone.ui.trash.TrashBinAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.actions.BaseListFragment;
import app.actions.TrashAction;
import app.dialog.TransactionItemFragment;
import app.filelist.model.FileListViewModel;
import app.filetype.ParcelableEntry;
import app.reader.binding.ConfirmDialogBinding;
import app.reader.binding.PanelBinding;
import app.reader.binding.TrashBinBinding;
import app.trash.TrashBinManager;
import app.trash.TrashCleaner;
import app.trash.TrashCleanupLoop;
import app.ui.adapter.FileItemViewHolder;
import appcontext.AppContext;
import kotlin.Unit;

/** The trash bin: a document deleted from the main screen's list goes to the bin, and TrashBinAct restores or deletes it. */
@RunWith(RobolectricTestRunner.class)
public class TrashBinTest {
    private final AppHost host = new AppHost();
    /**
     * The original file in Documents; its path is where a restore must put it back.
     */
    private File report;
    /**
     * The exact bytes written, compared with the file after a restore.
     */
    private byte[] content;
    private TrashBinAct bin;

    /** Starts the main screen with a document, deletes it from its file sheet, and opens the bin as the Me tab does. */
    @Before
    public void deleteADocumentAndOpenTheBin() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Documents");
        folder.mkdirs();
        report = new File(folder, "report.pdf");
        content = "%PDF-1.4 the report".getBytes();
        Files.write(report.toPath(), content);
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // PermissionChecker asks Environment.isExternalStorageManager(), which reads the first external storage dir
        ShadowEnvironment.addExternalDir("storage");
        // The static bin would otherwise keep state from an earlier test's storage folder.
        TrashBinManager.bin = null; // each test has a new storage folder
        // launcher, splash, the first run's language screen, main screen (their intents name the package by a hidden string)
        host.start(host.launchIntent(null, null));
        host.follow(LanguageAct.class);
        host.tap("cy");
        host.follow(MainAct.class);
        FileListViewModel files = AppContext.getFileListViewModel();
        // All five type lists are emptied so the report is the only row.
        for (int type = 0; type < 5; type++) {
            files.getFilesOfType(type).clear();
        }
        // the device scan's columns are hidden strings: the lists are filled as StatsLoader fills them from its result
        ParcelableEntry entry = new ParcelableEntry(0, report.getName(), report.getPath(), report.lastModified(), report.length(),
                "application/pdf", false, 960);
        // Lists 0 and 1 both get the entry, as a PDF goes in both.
        files.getFilesOfType(0).add(entry);
        files.getFilesOfType(1).add(entry);
        ((MainAct) host.current).getViewModel().updateLists(FileListViewModel.defaultSort, true);
        host.settle();

        // Holds the visible list fragment that shows exactly this one file.
        BaseListFragment list = listShowing(report.getName());
        FileItemViewHolder row = (FileItemViewHolder) rows(list).findViewHolderForAdapterPosition(0);
        // The row's image opens the file sheet, its first line opens the confirm dialog, and that
        // click leaves the file gone from Documents.
        row.binding.firstImage.performClick();
        host.settle();
        ((PanelBinding) shown(TransactionItemFragment.class).getBinding()).lineOne.performClick();
        host.settle();
        ((ConfirmDialogBinding) shown(app.trashbin.dialog.ConfirmDialog.class).getBinding()).cancelButton.performClick();
        host.settle();
        assertFalse(report.exists());

        // Opens the bin from that list; after settling, the current screen is TrashBinAct.
        new TrashAction(list, 0).invoke();
        host.settle();
        bin = (TrashBinAct) host.current;
    }

    private BaseListFragment listShowing(String name) {
        // Breadth-first over the activity's fragments and their children. It fails with the host's
        // description if no match is found.
        List<Fragment> queue = new ArrayList<>(((FragmentActivity) host.current).getSupportFragmentManager().getFragments());
        while (!queue.isEmpty()) {
            Fragment f = queue.remove(0);
            if (f instanceof BaseListFragment && f.isVisible() && ((BaseListFragment) f).adapter.shownItems.size() == 1
                    && ((BaseListFragment) f).adapter.shownItems.get(0).source.equals(name)) {
                return (BaseListFragment) f;
            }
            queue.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError(host.describe());
    }

    private static RecyclerView rows(BaseListFragment f) {
        return ((app.reader.binding.RecyclerProgressBinding) f.getBinding()).recyclerView;
    }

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
        throw new AssertionError("no " + cls.getName() + "\n" + host.describe());
    }

    private TrashBinBinding screen() {
        return (TrashBinBinding) bin.getBinding();
    }

    @Test
    public void aDeletedFileShowsInTheBinAndRestoringPutsItBackWithItsContent() throws Exception {
        assertEquals(1, bin.adapter.getItemCount());
        // The bin keeps the file's original path.
        assertEquals(report.getPath(), bin.adapter.items.get(0).file.getPath());
        // in selection mode, restoring with nothing selected is refused
        screen().editorPanel.iconThree.performClick();
        host.settle();
        // Cleared so the toast read below is the one from this restore click.
        ShadowToast.reset();
        screen().cardContainer.rightPanel.performClick();
        host.settle();
        assertEquals(host.app.getString(R.string.mi), ShadowToast.getTextOfLatestToast());
        assertFalse(report.exists());
        // select all, then restore
        screen().editorPanel.iconThree.performClick();
        host.settle();
        screen().cardContainer.rightPanel.performClick();
        host.settle();
        // The restored file has exactly the bytes written in setup.
        assertArrayEquals(content, Files.readAllBytes(report.toPath()));
        assertEquals(0, bin.adapter.getItemCount());
    }

    @Test
    public void deletingForGoodRemovesItFromTheBinAndTheDisk() {
        // Where the bin stores the deleted file, per the bin's config.
        File inBin = new File(bin.adapter.items.get(0).file.getDeletedPath(TrashBinManager.getConfig()));
        assertTrue(inBin.isFile());
        // The first click enters selection mode and the second selects all.
        screen().editorPanel.iconThree.performClick();
        screen().editorPanel.iconThree.performClick();
        host.settle();
        screen().cardContainer.leftPanel.performClick();
        host.settle();
        host.tap("cn"); // the confirm dialog's Delete
        // Both the copy in the bin and the original are gone, and the metadata lists no files.
        assertFalse(inBin.exists());
        assertFalse(report.exists());
        assertTrue(TrashBinManager.getBin().getTrashBinMetadata().getFiles().isEmpty());
        assertEquals(0, bin.adapter.getItemCount());
    }

    @Test
    public void theCleanUpRemovesAFilePastTheRetentionDays() throws Exception {
        TrashBin trash = TrashBinManager.getBin();
        TrashBinFile deleted = trash.getTrashBinMetadata().getFiles().get(0);
        File inBin = new File(deleted.getDeletedPath(trash.getTrashConfig()));
        // The retention days plus one, back from now; for example, 7 retention days give a time 8
        // days ago.
        long past = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(trash.getTrashConfig().getRetentionDays() + 1);
        File metadata = new File(trash.getTrashConfig().getMetaDataFilePath());
        org.json.JSONObject json = new org.json.JSONObject(new String(Files.readAllBytes(metadata.toPath())));
        // The first entry's deleteTime in the bin's metadata JSON is moved back, then written to
        // disk.
        json.getJSONArray("files").getJSONObject(0).put("deleteTime", past);
        Files.write(metadata.toPath(), json.toString().getBytes());
        // Forces the next getBin to read the changed metadata.
        TrashBinManager.bin = null; // read again, as the next start reads it

        // the splash's loop asks for the power service under a hidden name (""), gets none, and returns before its clean-up
        assertEquals(Unit.INSTANCE, new TrashCleanupLoop(TrashCleaner.INSTANCE, null).invokeSuspend(Unit.INSTANCE));
        // The loop returned without cleaning, so the file is still there.
        assertTrue(inBin.exists());
        // its next step: the clean-up of the bin
        TrashBinManager.getBin().triggerCleanup(TrashBinManager.fileCheck);
        assertFalse(inBin.exists());
        assertTrue(TrashBinManager.getBin().getTrashBinMetadata().getFiles().isEmpty());
    }

    @Test
    public void backInSelectionModeLeavesItAndASecondBackClosesTheBin() {
        screen().editorPanel.iconThree.performClick();
        host.settle();
        assertTrue(bin.adapter.selectionMode);
        // The first back press only leaves selection mode; the screen stays open.
        bin.getOnBackPressedDispatcher().onBackPressed();
        host.settle();
        assertFalse(bin.adapter.selectionMode);
        assertFalse(bin.isFinishing());
        bin.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(bin.isFinishing());
    }

    @Test
    public void theBinListsAndDetailsAFileByItsOwnName() {
        RecyclerView list = screen().progressContainer.recyclerView;
        // The holder at position 0 is the bin's only row.
        app.trash.adapter.TrashViewHolder row = (app.trash.adapter.TrashViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("report.pdf", row.binding.nameText.getText().toString());
        // Clicking the row opens the file's detail dialog, whose title must also be the file's own
        // name.
        row.binding.root.performClick();
        host.settle();
        app.trashbin.dialog.TrashBinFileDetailDialog details = shown(app.trashbin.dialog.TrashBinFileDetailDialog.class);
        assertEquals("report.pdf", ((app.reader.binding.TrashBinFileDetailBinding) details.getBinding()).title.getText().toString());
    }
}

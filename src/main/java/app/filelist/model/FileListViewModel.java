/*
 * Keeps document entries in a list of all files and four per-type lists, and holds shared flows
 * for them and for selected metadata records. The constructor gets the file metadata DAO and
 * launches three coroutines in the view model's scope. Loading, paging and scanning are further
 * coroutines launched the same way. getFilesOfType maps type codes 1-4 to the per-type lists and
 * every other code to allFiles, and both removeFiles and getTabItems depend on that mapping.
 * applyFileDetails attaches metadata records to entries by path and then reloads the sections.
 */
package app.filelist.model;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import com.tallator.zone.db.ZoneFileMMetaDB;
import com.tallator.zone.ui.office.OfficeFileReaderAct;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import app.filetype.FileTypes;
import app.filetype.ParcelableEntry;
import app.util.AppUtils;
import filemeta.FileMetaRecord;
import filemeta.FileMetaRepository;
import sort.SortMode;
import kotlinx.coroutines.flow.MutableSharedFlow;
import errors.NothingValueException;
import lang.ExtraPair;
import oh.d_2;
import async.AdUtils;
import filemeta.FileMetaDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FileListViewModel extends ViewModel {
    /**
     * The sort order a new view model starts with; it is copied into sortMode by the constructor.
     */
    public static final SortMode defaultSort = SortMode.DEFAULT;
    
    public final FileMetaDao fileDao;
    
    // File lists by category
    public final ArrayList<ParcelableEntry> allFiles = new ArrayList<>();
    public final ArrayList<ParcelableEntry> pdfFiles = new ArrayList<>();
    public final ArrayList<ParcelableEntry> docFiles = new ArrayList<>();
    public final ArrayList<ParcelableEntry> sheetFiles = new ArrayList<>();
    public final ArrayList<ParcelableEntry> slideFiles = new ArrayList<>();
    
    // Flows for each category
    public final MutableSharedFlow<List<ParcelableEntry>> allSortFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    /**
     * Each flow has replay 1, no extra buffer and SUSPEND overflow. A late collector gets the most
     * recent value at once, and emit suspends while a subscriber has not yet taken the buffered
     * value.
     */
    public final MutableSharedFlow<List<ParcelableEntry>> pdfSortFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    public final MutableSharedFlow<List<ParcelableEntry>> docSortFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    public final MutableSharedFlow<List<ParcelableEntry>> sheetSortFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    public final MutableSharedFlow<List<ParcelableEntry>> slideSortFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    // the same lists and flows, by the place of their section (all, PDF, Word, Excel, PowerPoint)
    public final MutableSharedFlow<List<ParcelableEntry>> allFilesFlow = allSortFlow, secondSectionFlow = pdfSortFlow,
            thirdSectionFlow = docSortFlow, fourthSectionFlow = sheetSortFlow, fifthSectionFlow = slideSortFlow;
    /**
     * These names are aliases of the same list objects, so a change made through either name is
     * seen through both.
     */
    public final ArrayList<ParcelableEntry> secondSectionFiles = pdfFiles, thirdSectionFiles = docFiles,
            fourthSectionFiles = sheetFiles, fifthSectionFiles = slideFiles;

    // Further flows are created here but not kept
    {
        SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    }

    /**
     * Passed to compareFiles by whoever sorts the lists; it starts at defaultSort.
     */
    public SortMode sortMode;
    public final MutableSharedFlow<List<FileMetaRecord>> selectedFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    /** The flow of further file changes that CollectCoroutine hands to the lists: the documents that the file watcher reports. */
    public kotlinx.coroutines.flow.Flow sourceFlow = app.filewatch.DocumentWatchSink.INSTANCE.flow;

    public FileListViewModel() {
        ZoneFileMMetaDB metaDb = FileMetaRepository.DEFAULT.database;
        FileMetaDao fileDao = null;
        // Without a database the constructor ends in throw null, which throws a
        // NullPointerException, so no view model is built.
        if (metaDb == null) {
            d_2.b0(com.bumptech.glide.c_2.r(""));
            throw null;
        }
        // If the DAO lookup throws, the exception is swallowed and fileDao stays null; any use of
        // fileDao must allow for that.
        try {
            fileDao = metaDb.dao().fileDao();
        } catch (Exception ignored) {}
        this.fileDao = fileDao;
        this.sortMode = FileListViewModel.defaultSort;
        // the lists' watchers: the source flow of further files, and the app's events of a password set or a file saved
        AdUtils.launch(com.bumptech.glide.c_2.G(this), null, new CollectCoroutine(this, null), 3);
        AdUtils.launch(com.bumptech.glide.c_2.G(this), null, new LoadCoroutine(this, null), 3);
        AdUtils.launch(com.bumptech.glide.c_2.G(this), null, new RefreshCoroutine(this, null), 3);
    }

    /**
     * Ordinals 0 and 1 pass the two entries' image values to d_2.y in swapped order, so each order
     * is the reverse of the other. Ordinals 2 and 3 use String.compareTo on source, which is
     * case-sensitive: "Report" sorts before "apple" in order 2, because 'R' (82) is below 'a'
     * (97). Any other ordinal throws NothingValueException.
     */
    public static int compareFiles(ParcelableEntry entryA, ParcelableEntry entryB, SortMode sort) {
        return switch (sort.ordinal()) {
            case 0 -> d_2.y(entryB.image, entryA.image);
            case 1 -> d_2.y(entryA.image, entryB.image);
            case 2 -> entryA.source.compareTo(entryB.source);
            case 3 -> entryB.source.compareTo(entryA.source);
            default -> throw new NothingValueException(0);
        };
    }

    /**
     * Codes 0, 5, 6 and anything else fall through to allFiles. For example, code 5 returns the
     * full list rather than a per-type one.
     */
    public final List<ParcelableEntry> getFilesOfType(int type) {
        switch (type) {
            case 1:
                return this.pdfFiles;
            case 2:
                return this.docFiles;
            case 3:
                return this.sheetFiles;
            case 4:
                return this.slideFiles;
        }
        return this.allFiles;
    }

    /**
     * An entry whose computeSourceHash() is 1 opens the PDF reader and every other entry opens the
     * office reader. The extras carry the entry itself, the source string and the label for its
     * type code, under keys taken from c_2.r.
     */
    public final Intent createOpenIntent(ParcelableEntry entry, String source) {
        Intent intent = AppUtils.newIntentForClass(entry.computeSourceHash() == 1 ?
                PDFFFileReaderAct.class : OfficeFileReaderAct.class);
        AppUtils.putExtras(intent,
                new ExtraPair(com.bumptech.glide.c_2.r(""), entry),
                new ExtraPair(com.bumptech.glide.c_2.r(""), source),
                new ExtraPair(com.bumptech.glide.c_2.r(""), FileTypes.labelForType(entry.computeSourceHash()))
        );
        return intent;
    }

    /**
     * applyFileDetails, resetSession and save all end here, and each call launches a new
     * LoadSectionsCoroutine.
     */
    public final void loadFiles() {
        AdUtils.launch(com.bumptech.glide.c_2.G(this), null,
                new LoadSectionsCoroutine(this, null), 3);
    }

    /**
     * For each record, allFiles is scanned in order for the first entry whose message matches the
     * record's path through d_2.n, and that entry gets the record as meta. The cost is records
     * times files. A record with no match is skipped, and when two records share a path the later
     * one wins. A null list just triggers the reload.
     */
    public final void applyFileDetails(List<FileMetaRecord> fileMetaList) {
        ParcelableEntry match = null;
        if (fileMetaList != null) {
            for (FileMetaRecord meta : fileMetaList) {
                Iterator<ParcelableEntry> entries = this.allFiles.iterator();
                while (true) {
                    if (!entries.hasNext()) {
                        // The reset is needed so that a record with no matching entry does not
                        // write its meta onto the entry matched by the previous record.
                        match = null;
                        break;
                    }
                    ParcelableEntry entry = entries.next();
                    if (d_2.n(entry.message, meta.path)) {
                        match = entry;
                        break;
                    }
                }
                if (match != null) {
                    match.meta = meta;
                }
            }
        }
        loadFiles();
    }

    public final void onFilesLoaded(List<FileMetaRecord> fileMetaList) {
        applyFileDetails(fileMetaList);
    }

    public final void resetSession() {
        loadFiles();
    }

    /**
     * File types outside 0-6 are ignored. With 0, each entry is removed from the list for its own
     * computeSourceHash() code; for example, an entry with code 2 leaves docFiles. Any other type
     * removes all the given items from that type's list. In every accepted case the items also
     * leave allFiles.
     */
    public final void removeFiles(int fileType, List<ParcelableEntry> itemsToRemove) {
        if (!(fileType >= 0 && fileType < 7)) return;
        if (fileType == 0) {
            for (ParcelableEntry entry : itemsToRemove) {
                getFilesOfType(entry.computeSourceHash()).remove(entry);
            }
        } else {
            getFilesOfType(fileType).removeAll(itemsToRemove);
        }
        this.allFiles.removeAll(itemsToRemove);
    }

    /** Takes the given files out of the tab's list (0: all files) and the list of all files. */
    public final void updateTab(int fileType, List<ParcelableEntry> removed) {
        removeFiles(fileType, removed);
    }

    /** Hands the lists, as they now stand, to the screens. */
    public final void save() {
        loadFiles();
    }

    public final void refresh() {
        // Launches LoadPageCoroutine with the fixed argument 1.
        AdUtils.launch(com.bumptech.glide.c_2.G(this), null,
                new LoadPageCoroutine(this, 1, null), 3);
    }

    public final void scanFiles() {
        AdUtils.launch(com.bumptech.glide.c_2.G(this), null,
                new LoadTrashCoroutine(this, null), 3);
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it changes this view
     * model's state.
     */
    public final List<ParcelableEntry> getTabItems(int type) {
        return getFilesOfType(type);
    }

    /** Takes the removed files out of the tab's list and the list of all files. */
    public final void showMessage(int fileType, List<ParcelableEntry> removed) {
        removeFiles(fileType, removed);
    }
}

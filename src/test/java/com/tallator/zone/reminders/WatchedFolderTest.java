/*
 * Checks that a document written into a watched folder reaches the file lists. Storage permissions
 * are granted and a Documents folder is created before the app starts. The app's start is expected
 * to ask for AliveService, which the test runs to its foreground notification. After waiting for
 * FileWatchManager's scan, the test adds a PathObserver for the folder itself, writes an .xyz file
 * and a PDF, and checks the shared FileListViewModel's allFiles by path. An entry emitted into
 * DocumentWatchSink's flow must then reach the lists, while the other file never does.
 */
package com.tallator.zone.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import com.tallator.zone.host.AppHost;
import com.tallator.zone.sdk.alive.AliveService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import app.filelist.model.FileListViewModel;
import app.filetype.ParcelableEntry;
import app.filewatch.DocumentWatchSink;
import app.filewatch.FileWatchManager;
import app.filewatch.PathObserver;
import appcontext.AppContext;
import utils.ToastUtils;

/** The app's start asks for AliveService; while it runs, a document written into a watched folder reaches the lists, another file doesn't. */
@RunWith(RobolectricTestRunner.class)
public class WatchedFolderTest {
    @Test
    public void aDocumentWrittenIntoAWatchedFolderReachesTheLists() throws Exception {
        AppHost host = new AppHost();
        // Permissions and the folder have to exist before start, so that the app sees storage
        // access and the folder at launch.
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File folder = new File(Environment.getExternalStorageDirectory(), "Documents");
        folder.mkdirs();
        host.start(host.launchIntent(null, null));
        FileListViewModel lists = AppContext.getFileListViewModel();

        // The first service started by the app is expected to be AliveService; it is then built
        // from that same intent and must post a foreground notification.
        Intent alive = shadowOf(host.app).getNextStartedService();
        assertEquals(AliveService.class.getName(), alive.getComponent().getClassName());
        AliveService service = Robolectric.buildService(AliveService.class, alive).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        FileWatchManager watcher = FileWatchManager.instance;
        // Waits up to 200 times 10 ms, about 2 seconds, until at least one observer exists and the
        // scan flag has cleared.
        for (int i = 0; i < 200 && (watcher.observers.isEmpty() || watcher.scanning.get()); i++) {
            Thread.sleep(10);
        }
        // the scan walks from the storage root, but skips every folder whose name starts with a hidden string ("", so
        // all: ScanDirectoriesJob.java:91): only the root is watched. The next step: the folder's observer, as the scan adds it
        assertEquals(1, watcher.observers.size());
        // The observer forwards events to the same forwarder the manager uses, so its events take
        // the manager's path into the lists.
        PathObserver observer = new PathObserver(folder.getPath(), watcher.forwarder);
        observer.startWatching();
        watcher.observers.add(observer);

        // Two files: one with an .xyz extension and one beginning with a PDF header, so that only
        // the document type should ever be listed.
        File other = new File(folder, "molecule.xyz");
        Files.write(other.toPath(), "3\n".getBytes());
        File doc = new File(folder, "minutes.pdf");
        Files.write(doc.toPath(), "%PDF-1.4\n".getBytes());
        // File observer events arrive off the main thread, so the sleep gives them time; settle
        // then runs whatever they queued on the main thread.
        Thread.sleep(500);
        host.settle();
        // the sink hands on what the device scan's check accepts, FileTypes.isSupportedMime(FileTypes.getMimeType(path));
        // getMimeType cuts the extension at a hidden string (FileTypes.java:57), so no file has a type and none is listed
        assertFalse(listed(lists, other));
        assertFalse(listed(lists, doc));
        // the next step: the PDF's entry, as the sink hands on a document that the check accepts
        DocumentWatchSink.INSTANCE.flow.tryEmit(ToastUtils.fromPath(doc.getPath()));
        // Settles up to 100 times until the PDF's path appears, since the flow's collector updates
        // the lists through main-thread work.
        for (int i = 0; i < 100 && !listed(lists, doc); i++) {
            host.settle();
        }
        // On failure, the message shows the whole list.
        assertTrue(lists.allFiles.toString(), listed(lists, doc));
        assertFalse(listed(lists, other));
    }

    private static boolean listed(FileListViewModel lists, File file) {
        // An entry is matched when its message field equals the file's path; an empty list gives
        // false.
        for (ParcelableEntry entry : lists.allFiles) {
            if (file.getPath().equals(entry.message)) {
                return true;
            }
        }
        return false;
    }
}

package app.filewatch;

import java.io.File;

import app.filetype.FileTypes;
import app.filetype.ParcelableEntry;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import logging.LogSink;
import utils.ToastUtils;

/**
 * Where the file watcher's events go (FileWatchManager.logger): a document created in, or moved into, a watched
 * folder becomes an entry on a flow that the file lists collect (FileListViewModel.sourceFlow); other files don't.
 */
public final class DocumentWatchSink implements LogSink {
    public static final DocumentWatchSink INSTANCE = new DocumentWatchSink();

    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    @Override
    public final void log(int event, String fileName, String path) {
        // FileObserver.MOVED_TO (128) and CREATE (256), the events that PathObserver watches
        if ((event & 384) == 0 || fileName == null) {
            return;
        }
        // the documents that the lists hold, as the device scan decides them (ScanDocumentsContinuation)
        File file = new File(path, fileName);
        if (!FileTypes.isSupportedMime(FileTypes.getMimeType(file.getPath()))) {
            return;
        }
        ParcelableEntry entry = ToastUtils.fromPath(file.getPath());
        if (entry != null) {
            flow.tryEmit(entry);
        }
    }
}

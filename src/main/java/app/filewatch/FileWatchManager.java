/*
 * Holds the shared state for watching external storage: the root path, the list of directory
 * observers, a scanning flag and an optional log sink. startWatching launches a job in the lazily
 * built scope, and that job rescans the tree. Observer events reach the sink through the
 * forwarder.
 */
package app.filewatch;

import android.os.Environment;

import com.bumptech.glide.c_2;

import kotlin.Lazy;

import kotlinx.coroutines.CoroutineScope;

import async.AdUtils;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.LogSink;

import kotlinx.coroutines.sync.Mutex;

public final class FileWatchManager {
    public static String rootPath;
    public static final Mutex lock;
    public static final FileWatchManager instance;
    public final Lazy scope;
    public final ForwardingLogger forwarder;
    public final ArrayList observers;
    public final AtomicBoolean scanning;
    public LogSink logger;

    static {
        c_2.r("");
        rootPath = c_2.r("");
        lock = new kotlinx.coroutines.sync.MutexImpl(false);
        instance = LoggerHolder.instance;
        // The root path is then set to the external storage directory, so every scan starts there.
        rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public FileWatchManager() {
        Lazy L;
        L = c_2.L(new ads.nativead.SwitchSupplier(16));
        scope = L;
        forwarder = new ForwardingLogger(this);
        observers = new ArrayList();
        scanning = new AtomicBoolean(false);
    }

    public final void startWatching() {
        AdUtils.launch((CoroutineScope) scope.getValue(), null, new StartWatchingJob(this, null), 3);
    }
}

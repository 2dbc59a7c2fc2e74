/*
 * Watches one directory and hands each event to the logger as the event code, the file name and
 * the watched directory path.
 */
package app.filewatch;

import android.os.FileObserver;

import logging.LogSink;

public final class PathObserver extends FileObserver {
    public final LogSink logger;
    public final String path;

    public PathObserver(String str, ForwardingLogger forwardingLogger) {
        super(str, 384);
        this.path = str;
        this.logger = forwardingLogger;
    }

    @Override
    public final void onEvent(int event, String fileName) {
        logger.log(event, fileName, path);
    }
}

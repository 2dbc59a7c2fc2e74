/*
 * Relays each log call to the manager's logger as read at call time; calls are dropped while that
 * logger is null.
 */
package app.filewatch;

import logging.LogSink;

public final class ForwardingLogger implements LogSink {
    public final FileWatchManager this$0;

    public ForwardingLogger(FileWatchManager manager) {
        this$0 = manager;
    }

    @Override
    public final void log(int i, String str, String str2) {
        LogSink logSink = this$0.logger;
        if (logSink != null) {
            logSink.log(i, str, str2);
        }
    }
}

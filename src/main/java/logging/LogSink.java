package logging;

/** Where the file watcher reports what happened to a watched path. */
public interface LogSink {
    void log(int event, String fileName, String path);
}

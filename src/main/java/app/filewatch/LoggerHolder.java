/*
 * Holds the single FileWatchManager that FileWatchManager.instance refers to.
 */
package app.filewatch;

public abstract class LoggerHolder {
    public static final FileWatchManager instance = new FileWatchManager();
}

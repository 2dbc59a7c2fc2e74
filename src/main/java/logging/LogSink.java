/*
 * Receives one event number together with a file name and its path.
 */
package logging;

public interface LogSink {
    void log(int event, String fileName, String path);
}

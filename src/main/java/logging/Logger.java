package logging;

/** The log an event pipeline writes to. */
public interface Logger {
}

package processing;

/** How the processing screen handles a file handed to it; the main screen's import uses the default. */
public enum ProcessMode {
    DEFAULT
}

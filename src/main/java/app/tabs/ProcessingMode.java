/*
 * TRASH and EVENT_LIST are aliases rather than extra constants, so values() has four entries and
 * TRASH == EDIT.
 */
package app.tabs;

/**
 * The main screen's four tabs, in their order: the document lists, the tools, the results and the settings.
 * A list fragment is told by the ordinal which tab it stands in.
 */
public enum ProcessingMode {
    EDIT,
    TOOLS,
    RESULTS,
    SETTINGS;

    /** The document lists' tab, as the search names it. */
    public static final ProcessingMode TRASH = EDIT;
    /** The results' tab, as the search names it. */
    public static final ProcessingMode EVENT_LIST = RESULTS;
}

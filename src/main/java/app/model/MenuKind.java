package app.model;

/** What an entry of a file's menu does. */
public enum MenuKind {
    OPEN,
    SHARE,
    RENAME,
    DETAILS,
    DELETE
}

package app.config2;

public enum SourceType {
    PRIMARY,
    SECONDARY
}

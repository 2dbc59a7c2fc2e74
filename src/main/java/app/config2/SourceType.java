package app.config2;

/** The mediation an ad's paid event came from; attribution reports revenue per source. */
public enum SourceType {
    PRIMARY,
    SECONDARY
}

package app.prefs.flow;

/** A state object that a merged lambda only reaches, to have it made. */
public final class FlowState {
    public static final FlowState INSTANCE = new FlowState();
}

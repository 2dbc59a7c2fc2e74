/*
 * Holds only a shared instance; the class has no fields or methods.
 */
package app.prefs.flow;

public final class FlowState {
    public static final FlowState INSTANCE = new FlowState();
}

/*
 * Marker interface with no methods; Pipeline keeps one as a field.
 */
package pipeline;

public interface Scheduler {
}
